/*
 * Registers the Kotlin AI completion provider in the same way as the Java one. The provider built
 * by aiCompletion gets its availability setting, then a settings entity enables applicability
 * checks and the control model, with a default context strategy mapped from the optional A/B
 * strategy.
 */
package fleet.plugins.aiCompletion.java

import fleet.aiCompletion.frontend.ABStrategy
import fleet.aiCompletion.frontend.AiCompletionProvider
import fleet.aiCompletion.frontend.aiCompletion
import fleet.aiCompletion.frontend.debug.AiCompletionContextSettings
import fleet.aiCompletion.frontend.debug.AiCompletionProviderSettingsEntity
import fleet.frontend.settings.SettingKey
import fleet.frontend.settings.settings
import fleet.kernel.plugins.ContributionScope
import kotlin.time.Duration.Companion.milliseconds

fun ContributionScope.registerJetKotlinProvider(abStrategy: ABStrategy? = null) {
  val provider = aiCompletion {
    AiCompletionJetKotlinProvider()
  }

  settings {
    setting(AiCompletionJetKotlinProvider.availabilitySetting)
  }

  new(AiCompletionProviderSettingsEntity::class) {
    this.completionProvider = provider
    this.checkApplicability = true
    this.useControlModel = true

    // Null shares the IoU branch, so without an A/B strategy the default is IntersectionOverUnion.
    val defaultStrategy = when (abStrategy) {
        null,
        ABStrategy.IoU -> KotlinContextStrategy.IntersectionOverUnion
        ABStrategy.File -> KotlinContextStrategy.File
        ABStrategy.FullLineRag -> KotlinContextStrategy.FullLineRag
        ABStrategy.RecentFiles -> KotlinContextStrategy.RecentFilesSnippets
    }

    // Only the enum constant's name is stored, paired with a 100 ms duration.
    this.contextSettings = AiCompletionContextSettings(defaultStrategy.name, 100.milliseconds)
  }
}

class AiCompletionJetKotlinProvider : AiCompletionProvider {
  companion object {
    /**
     * This key is separate from the Java provider's key, so each language's provider has its own
     * setting, defaulting to true.
     */
    val availabilitySetting = SettingKey("aiCompletion.jet.kotlin.enabled", true)
  }
}

enum class KotlinContextStrategy { IntersectionOverUnion, File, FullLineRag, RecentFilesSnippets }

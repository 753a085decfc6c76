/*
 * Registers a Java AI completion provider in a contribution scope. The provider built by
 * aiCompletion gets its availability setting, then a new settings entity binds it to applicability
 * checks, the control model and a default context strategy picked from the optional A/B strategy.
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

fun ContributionScope.registerJetJavaProvider(abStrategy: ABStrategy? = null) {
  val provider = aiCompletion {
    AiCompletionJetJavaProvider()
  }

  settings {
    setting(AiCompletionJetJavaProvider.availabilitySetting)
  }

  new(AiCompletionProviderSettingsEntity::class) {
    this.completionProvider = provider
    this.checkApplicability = true
    this.useControlModel = true

    // A null abStrategy takes the IoU branch, so callers without an A/B assignment get
    // IntersectionOverUnion.
    val defaultStrategy = when (abStrategy) {
        null,
        ABStrategy.IoU -> JavaContextStrategy.IntersectionOverUnion
        ABStrategy.File -> JavaContextStrategy.File
        ABStrategy.FullLineRag -> JavaContextStrategy.FullLineRag
        ABStrategy.RecentFiles -> JavaContextStrategy.RecentFilesSnippets
    }

    // The strategy is passed as its enum name string, so renaming a constant changes that value;
    // 100 ms is the duration passed alongside it.
    this.contextSettings = AiCompletionContextSettings(defaultStrategy.name, 100.milliseconds)
  }
}

class AiCompletionJetJavaProvider : AiCompletionProvider {
  companion object {
    val availabilitySetting = SettingKey("aiCompletion.jet.java.enabled", true)
  }
}

/**
 * Each constant is the target of exactly one ABStrategy branch in registerJetJavaProvider.
 */
enum class JavaContextStrategy { IntersectionOverUnion, File, FullLineRag, RecentFilesSnippets }

/*
 * Checks that each register function adds exactly three contributions in order: provider,
 * availability setting key, then a settings entity carrying the mapped strategy name.
 */
package fleet.plugins.aiCompletion.java

import fleet.aiCompletion.frontend.ABStrategy
import fleet.aiCompletion.frontend.debug.AiCompletionContextSettings
import fleet.aiCompletion.frontend.debug.AiCompletionProviderSettingsEntity
import fleet.kernel.plugins.ContributionScope
import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertEquals
import org.junit.Test

class RegisterProviderTest {
  @Test
  fun registersJavaProviderWithAbStrategy() {
    val scope = ContributionScope()
    scope.registerJetJavaProvider(ABStrategy.RecentFiles)
    // With no equals on the provider class, the expected list must reuse this registered instance.
    val provider = scope.contributions[0] as AiCompletionJetJavaProvider
    val entity = AiCompletionProviderSettingsEntity(
      provider, true, true, AiCompletionContextSettings("RecentFilesSnippets", 100.milliseconds))
    // The entity is a data class, so the strategy string and timeout are compared by value.
    assertEquals(listOf(provider, AiCompletionJetJavaProvider.availabilitySetting, entity), scope.contributions)
  }

  @Test
  fun registersKotlinProviderWithIntersectionOverUnionByDefault() {
    val scope = ContributionScope()
    // No argument means a null strategy, mapped to IntersectionOverUnion.
    scope.registerJetKotlinProvider()
    val provider = scope.contributions[0] as AiCompletionJetKotlinProvider
    val entity = AiCompletionProviderSettingsEntity(
      provider, true, true, AiCompletionContextSettings("IntersectionOverUnion", 100.milliseconds))
    assertEquals(listOf(provider, AiCompletionJetKotlinProvider.availabilitySetting, entity), scope.contributions)
  }
}

// Stands in for the host editor's AI completion provider settings.
package fleet.aiCompletion.frontend.debug

import fleet.aiCompletion.frontend.AiCompletionProvider
import kotlin.time.Duration

data class AiCompletionContextSettings(val strategy: String, val timeout: Duration)

data class AiCompletionProviderSettingsEntity(
  var completionProvider: AiCompletionProvider? = null,
  var checkApplicability: Boolean = false,
  var useControlModel: Boolean = false,
  var contextSettings: AiCompletionContextSettings? = null,
)

// Stands in for the host editor's AI completion API.
package fleet.aiCompletion.frontend

import fleet.kernel.plugins.ContributionScope

interface AiCompletionProvider

enum class ABStrategy { IoU, File, FullLineRag, RecentFiles }

fun <T : AiCompletionProvider> ContributionScope.aiCompletion(create: () -> T): T =
  create().also { contributions += it }

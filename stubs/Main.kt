// Stands in for the host editor: registers both providers and prints each contribution.
import fleet.aiCompletion.frontend.ABStrategy
import fleet.kernel.plugins.ContributionScope
import fleet.plugins.aiCompletion.java.registerJetJavaProvider
import fleet.plugins.aiCompletion.java.registerJetKotlinProvider

fun main(args: Array<String>) {
  val abStrategy = args.firstOrNull()?.let { ABStrategy.valueOf(it) }
  val scope = ContributionScope()
  scope.registerJetJavaProvider(abStrategy)
  scope.registerJetKotlinProvider(abStrategy)
  scope.contributions.forEach(::println)
}

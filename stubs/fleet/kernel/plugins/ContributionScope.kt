// Stands in for the host editor's contribution scope.
package fleet.kernel.plugins

import kotlin.reflect.KClass

class ContributionScope {
  val contributions = mutableListOf<Any>()

  fun <T : Any> new(type: KClass<T>, init: T.() -> Unit): T =
    type.java.getDeclaredConstructor().newInstance().apply(init).also { contributions += it }
}

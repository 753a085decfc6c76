// Stands in for the host editor's settings API.
package fleet.frontend.settings

import fleet.kernel.plugins.ContributionScope

data class SettingKey<T>(val key: String, val defaultValue: T)

class SettingsScope(private val scope: ContributionScope) {
  fun setting(key: SettingKey<*>) {
    scope.contributions += key
  }
}

fun ContributionScope.settings(block: SettingsScope.() -> Unit) = SettingsScope(this).block()

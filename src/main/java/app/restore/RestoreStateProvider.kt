package app.restore

import android.os.Bundle

import androidx.savedstate.SavedStateRegistry

import com.gun0912.tedpermission.TedPermissionActivity

import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Saves state either for a [TedPermissionActivity] or, once registered with a
 * [SavedStateRegistry], the names of the classes to restore on recreation.
 */
internal class RestoreStateProvider : SavedStateRegistry.SavedStateProvider {

    /** 0 when created for an activity, 1 when created for a registry. */
    val kind: Int

    /** The activity, or the set of class names to restore. */
    val target: Any

    constructor(permissionUtilsActivity: TedPermissionActivity) {
        kind = 0
        target = permissionUtilsActivity
    }

    /**
     * Registers itself under the Restarter key at once, so constructing it is enough for its state
     * to be saved.
     */
    constructor(registry: SavedStateRegistry) {
        kind = 1
        // Insertion-ordered set: duplicate class names are dropped and the order of adding is
        // kept.
        target = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (kind) {
            // The activity kind writes nothing into the bundle; it only calls f on the activity.
            0 -> {
                val bundle = Bundle()
                (target as TedPermissionActivity).f()
                return bundle
            }
            else -> {
                val bundle = Bundle()
                // Copied into an ArrayList because a Bundle stores string lists, not sets.
                bundle.putStringArrayList("classes_to_restore", ArrayList(target as LinkedHashSet<String>))
                return bundle
            }
        }
    }
}

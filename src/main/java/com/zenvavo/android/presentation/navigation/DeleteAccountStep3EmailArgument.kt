/*
 * Configures a navigation argument through its builder, setting only its type to string, so
 * nullability and default value are left unset.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class DeleteAccountStep3EmailArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}

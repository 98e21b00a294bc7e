package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.presentation.utils.makeOrgMemberDummyData

val recentContactDetailScreenPreview: @Composable () -> Unit = {
    Column {
        // The one history entry copies a default CallHistory and changes only the caller's email
        // and name. Every callback is a no-op.
        RecentContactDetailScreen(
            null,
            null,
            makeOrgMemberDummyData(),
            "Sample Email",
            "GroupName",
            listOf(CallHistory().copy(callerEmail = "caller@sample.example", callerAlias = "Sample Name")),
            { _, _, _, _ ->
            },
            { },
            { },
            { },
            {  },
            { },
            {  })
    }

}

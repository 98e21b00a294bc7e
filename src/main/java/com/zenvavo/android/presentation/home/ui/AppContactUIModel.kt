package com.zenvavo.android.presentation.home.ui

import com.zenvavo.android.data.persistence.entity.Contact

/** The home list shows the stored contacts as they are (the favorites row takes the same Contact). */
typealias AppContactUIModel = Contact

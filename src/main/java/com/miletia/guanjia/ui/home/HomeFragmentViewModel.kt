/*
 * Declares an empty ViewModel for the home screen, holding no state.
 */
package com.miletia.guanjia.ui.home

import androidx.lifecycle.ViewModel

class HomeFragmentViewModel : ViewModel()

package com.miletia.guanjia.ui.mine

import androidx.appcompat.app.AppCompatActivity

/**
 * The visitor manager page: it opens under its title; its list is not part of this app.
 */
class VisitorManagerActivity : AppCompatActivity()

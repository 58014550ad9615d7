package com.miletia.guanjia.ui.mine

import androidx.appcompat.app.AppCompatActivity

/**
 * The register page: it opens under its title; its form is not part of this app.
 */
class RegisterActivity : AppCompatActivity()

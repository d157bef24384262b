package com.cyrirel.words.ui.sections.auth.unable_login

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of `UnableLoginActivity` (in the code, the Hilt-generated base of a Hilt entry point; the
 * app is no Hilt app, so here it is the activity's plain base).
 */
abstract class UnableLoginBaseActivity : AppCompatActivity()

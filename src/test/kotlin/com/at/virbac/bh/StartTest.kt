package com.at.virbac.bh

import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.ui.activities.LoginActivity
import com.at.virbac.bh.ui.activities.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start paths from the launcher intent. */
class StartTest : JobTest() {

    @Test
    fun loggedOutStartShowsTheCarouselWhoseButtonsOpenLoginAndRegister() {
        val splash = launch()
        assertEquals("SplashScreenActivity", splash.javaClass.simpleName)
        assertTrue(AppStart.texts(splash.window.decorView).contains(splash.getString(R.string.tv_title_01)))

        click(splash, R.id.btn_login)
        started(splash, LoginActivity::class.java)
        click(splash, R.id.btn_register)
        started(splash, RegistrationActivity::class.java)
    }

    @Test
    fun aStoredOwnerSessionStartsTheOwnerHome() = startsItsHome(UserType.PET_OWNER)

    @Test
    fun aStoredVetSessionStartsTheVetHome() = startsItsHome(UserType.VET)

    @Test
    fun aStoredWelfareSessionStartsTheWelfareHome() = startsItsHome(UserType.WELFARE)

    /** A real login stores the session; the next start from the launcher goes straight to that user type's home. */
    private fun startsItsHome(type: UserType) {
        val email = uniqueEmail(type.nameStr)
        createAccount(type, email)
        login(type, email)
        started(launch(), homeOf(type))
    }
}

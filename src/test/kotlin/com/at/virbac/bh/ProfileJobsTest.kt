package com.at.virbac.bh

import android.app.Activity
import android.widget.TextView
import com.at.virbac.bh.enums.UserType
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileJobsTest : JobTest() {

    private fun profile(type: UserType): Activity {
        val email = uniqueEmail("p")
        createAccount(type, email)
        val home = login(type, email)
        click(home, R.id.llMyProfile)
        waitUntil("profile") { home.findViewById<TextView>(R.id.tv_name) != null }
        return home
    }

    @Test
    fun explore() {
        val home = profile(UserType.PET_OWNER)
        println("NAME=" + view<TextView>(home, R.id.tv_name).text + " EMAIL=" + view<TextView>(home, R.id.tv_email).text)
        click(home, R.id.rl_account_details)
        waitUntil("acct", 5000) { false }
    }
}

package com.at.virbac.bh

import com.at.virbac.bh.enums.UserType
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : JobTest() {

    @Test
    fun ownerLogsInWithEmailAndReachesHome() {
        val email = uniqueEmail("owner")
        createAccount(UserType.PET_OWNER, email)
        val home = login(UserType.PET_OWNER, email)
        assertTrue(home.javaClass.simpleName == "PetOwnerHomeActivity")
    }
}

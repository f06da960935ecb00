package com.ixvivan.biz

import androidx.lifecycle.MutableLiveData
import com.ixvivan.biz.data.UserData

/**
 * Supplies a live data holder seeded with the user stored when it is invoked.
 */
private object UserInfoFactory : Function0<MutableLiveData<UserData?>> {
    override fun invoke(): MutableLiveData<UserData?> = MutableLiveData(LoginManager.currentUser())
}

package com.valmelia.library.im.ui.activity.team;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import teammessages.TeamMessageRepository;

import yn.c_2;

public class TeamMessageViewModel extends BaseViewModel<TeamMessageRepository> {

    public TeamMessageViewModel(@NonNull @c_2 Application application) {
        super(application);
    }
}

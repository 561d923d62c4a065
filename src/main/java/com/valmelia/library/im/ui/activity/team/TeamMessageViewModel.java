/*
 * Passes the application up to BaseViewModel and adds nothing else; unlike the system record
 * model, it creates no repository in its constructor.
 */
package com.valmelia.library.im.ui.activity.team;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import teammessages.TeamMessageRepository;

import org.jetbrains.annotations.NotNull;

public class TeamMessageViewModel extends BaseViewModel<TeamMessageRepository> {

    public TeamMessageViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}

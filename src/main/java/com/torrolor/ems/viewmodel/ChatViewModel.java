/*
 * Exposes one user's message details as LiveData, obtaining the database once at construction and
 * delegating each lookup to its message DAO.
 */
package com.torrolor.ems.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.TbMessageDetail;

import java.util.List;

public class ChatViewModel extends AndroidViewModel {
    private AppDatabase appDatabase;

    public ChatViewModel(Application application) {
        super(application);
        // Application context avoids holding a short-lived screen context.
        appDatabase = AppDatabase.getInMemoryDatabase(this.getApplication());
    }

    public LiveData<List<TbMessageDetail>> getMessages(long userID) {
        return appDatabase.messageDetaileModel().getMessageDetail(userID);
    }

}

/*
 * Holds two LiveData objects, one for contact lists and one for a chat message, and forwards each
 * request to ContactsRepository together with the LiveData it should fill. loadCenterContacts,
 * searchContacts and loadHospitalContacts all write to contactsLiveData, so observers tell results
 * apart by the contact type carried in IMContactListBean. loadChatMessages writes to
 * messageLiveData. Both LiveData objects are created in the constructor, so the getters never
 * return null.
 */
package com.valmelia.library.im.uikit.business.contact.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.valmelia.library.model.model.bean.IMContactListBean;
import com.valmelia.module.base.base.BaseViewModel;

import contact.ContactsRepository;

public class ContactsViewModel extends BaseViewModel<ContactsRepository> {

    public MutableLiveData<IMContactListBean> contactsLiveData;
    public MutableLiveData<ChatMessageBean> messageLiveData;

    public ContactsViewModel(@NonNull @org.jetbrains.annotations.NotNull Application application) {
        super(application);
        repository = new ContactsRepository();
        contactsLiveData = new MutableLiveData<>();
        messageLiveData = new MutableLiveData<>();

    }

    public MutableLiveData<ChatMessageBean> getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<IMContactListBean> getContactsLiveData() {
        return contactsLiveData;
    }

    public void loadCenterContacts(int contactType, String hospitalId) {
        repository.loadCenterContacts(contactsLiveData, contactType,hospitalId);
    }

    public void loadChatMessages(int messageType, String questionId) {
        repository.loadChatMessage(messageLiveData, messageType, questionId);
    }

    public void searchContacts(String keyword, int contactType,String hospitalId) {
        repository.searchContacts(contactsLiveData, keyword, contactType,hospitalId);
    }

    public void loadHospitalContacts(int contactType, String hospitalId) {
        repository.loadHospitalContacts(contactsLiveData, contactType,hospitalId);
    }
}

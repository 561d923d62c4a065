/*
 * Shows one contact tab, chosen by contactType and hospitalId, with a letter side bar,
 * pull-to-refresh and online-state updates. Pull-to-refresh, setKeyword and setHospitalId call
 * loadContacts, which picks a ViewModel load by contact type and user role. Results come back
 * through contactsLiveData. They are sorted, filtered locally by keyword for types other than 2,
 * and put into the list shared with the adapter. A row click opens a chat, or, for type 2 when the
 * user is not a doctor, loads a chat message whose arrival opens a team chat. initView registers
 * the online-state observer and onDestroy unregisters it.
 */
package com.valmelia.library.im.uikit.business.contact.fragment;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.FragmentContactsLayoutBinding;
import com.valmelia.library.im.demo.event.OnlineStateEventManager;
import com.valmelia.library.im.demo.event.OnlineStateSubscriber;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.uikit.api.model.main.OnlineStateChangeObserver;
import com.valmelia.library.im.uikit.impl.NimUIKitImpl;
import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.valmelia.library.model.model.bean.IMContactBean;
import com.valmelia.library.model.model.bean.IMContactListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import callback.ResultCallback;

import app.config.LoginCache;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config2.UserTypeManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ContactsFragment extends BaseFragment<ContactsViewModel, FragmentContactsLayoutBinding> {

    /**
     * The same list object is handed to the adapter, and the click and side bar handlers index
     * into it, so it is changed in place and never reassigned.
     */
    public List<IMContactBean> contacts = new ArrayList<>();
    public List<IMContactBean> filteredContacts = new ArrayList<>();
    public ContactsAdapter adapter;
    public UserInfoBean userInfo;

    public String hospitalId;
    public String keyword;
    public int contactType;

    public ContactsFragment(int contactType, String hospitalId) {
        this.contactType = contactType;
        this.hospitalId = hospitalId;
    }

    /**
     * Leaves hospitalId null, so loadContacts does nothing until setHospitalId supplies one.
     */
    public ContactsFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        userInfo = LoginCache.getUserInfo();
        viewModel.getContactsLiveData().observe(this, new Observer<IMContactListBean>() {
            @Override
            public void onChanged(IMContactListBean contactBeans) {
                // Results for other contact types are ignored.
                if (contactBeans.getContactType() == contactType) {
                    contacts.clear();
                    if (contactBeans.getList() != null && contactBeans.getList().size() > 0) {
                        binding.loadingView.hideContent();
                        for (IMContactBean contactBean : contactBeans.getList()) {
                            // Each bean gets setNameSort before Collections.sort orders the list
                            // by the beans' natural ordering.
                            contactBean.setNameSort();
                            contacts.add(contactBean);
                        }
                        Collections.sort(contacts);
                        adapter.setContacts(contacts, contactType);
                    } else {
                        adapter.setContacts(contacts, contactType);
                        binding.loadingView.showEmpty();
                    }
                    // Type 2 is loaded through searchContacts, which already receives the keyword.
                    // Other types are filtered here by a case-sensitive substring match on the
                    // name: keyword "Li" keeps "Lin" but not "lily".
                    if (contactType != 2) {
                        if (!TextUtils.isEmpty(keyword)) {
                            filteredContacts.clear();
                            for (IMContactBean contactBean : contacts) {
                                if (contactBean.getName().contains(keyword)) {
                                    filteredContacts.add(contactBean);
                                }
                            }
                            // The filtered rows are copied back into contacts rather than
                            // assigning a new list, so the adapter and click handlers keep seeing
                            // the same object.
                            contacts.clear();
                            contacts.addAll(filteredContacts);
                            adapter.setContacts(contacts, contactType);
                        }

                        // The empty view is decided again after filtering, because the keyword may
                        // have removed every row.
                        if (adapter.getItemCount() > 0) {
                            binding.loadingView.hideContent();
                        } else {
                            binding.loadingView.showEmpty();
                        }
                    }
                }
            }
        });

        // Delivers the result of loadChatMessages, which the row click starts; only type 2 opens a
        // team chat with it.
        viewModel.getMessageLiveData().observe(this, new Observer<ChatMessageBean>() {
            @Override
            public void onChanged(ChatMessageBean messageBean) {
                if (contactType == 2) {
                    SessionHelper.startTeamChat(messageBean.getTid(),messageBean.getUserId());
                }
            }
        });

        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
            }
        });

        initRecyclerView();
        initRefresh();
        // Paired with registerListener(false) in onDestroy.
        registerListener(true);
    }

    @Override
    public void loadData() {
        // autoRefresh fires the refresh listener, which calls loadContacts. With a keyword set,
        // setKeyword has already loaded.
        if (TextUtils.isEmpty(keyword)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public void loadContacts() {
        // Without a hospital id, nothing is requested and the list keeps its current rows.
        if (TextUtils.isEmpty(hospitalId)) {
            return;
        }
        // Type 2 is always searched. Nurses get hospital contacts for every other type. Other
        // users get center contacts for type 1 and hospital contacts for the remaining types.
        if (contactType == 2) {
            viewModel.searchContacts(keyword, contactType, hospitalId);
        } else {
            if (UserTypeManager.getUserType() == UserTypeEnum.Nurse) {
                viewModel.loadHospitalContacts(contactType, hospitalId);
            } else {
                if (contactType == 1) {
                    viewModel.loadCenterContacts(contactType, hospitalId);
                } else {
                    viewModel.loadHospitalContacts(contactType, hospitalId);
                }
            }
        }
    }

    public final void initRecyclerView() {
        adapter = new ContactsAdapter(context);

        binding.contactList.setLayoutManager(new LinearLayoutManager(context));
        binding.contactList.setAdapter(adapter);
        adapter.setListener(new ContactsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a stale position after the list has shrunk.
                if (contacts != null && contacts.size() > position) {
                    // For type 2 and non-doctors, the user id is sent as the question id and the
                    // chat opens later from messageLiveData; a user id of 0 does nothing. Every
                    // other case opens the chat directly by chat id.
                    if (contactType == 2 && UserTypeManager.getUserType() != UserTypeEnum.Doctor) {
                        if (contacts.get(position).getUserId() != 0) {
                            viewModel.loadChatMessages(0, contacts.get(position).getUserId() + "");
                        }
                    } else {
                        SessionHelper.startChat(context, contacts.get(position).getChatId());
                    }
                }
            }

        });

        binding.sideBar.setTextView(binding.contentText);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                for (int i = 0; i < contacts.size(); i++) {
                    if (s.equalsIgnoreCase(contacts.get(i).getFirstLetter())) {
                        binding.contactList.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });
    }

    public final void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadContacts();
                // The spinner is closed after 1000 ms whether or not the load has returned.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 刷新Adapter
     */
    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public final void registerListener(boolean register) {
        // When online state is disabled, neither registration nor unregistration happens.
        if (!NimUIKitImpl.isOnlineStateEnabled()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerObserver(onlineStateObserver, register);
    }

    /**
     * Any online-state change redraws the whole list; the set of changed accounts is not used.
     */
    public OnlineStateChangeObserver onlineStateObserver = accounts -> onOnlineStateChanged(accounts);

    private void onOnlineStateChanged(Set accounts) {
        refreshAdapter();
    }

    public static void subscribeStates(List<String> accountList) {
        OnlineStateSubscriber.subscribe(accountList, OnlineStateEventManager.SUBSCRIBE_EXPIRY);
    }

    public void setKeyword(String keyword) {
        // An unchanged keyword, including null versus null, triggers no reload.
        if (TextUtils.equals(keyword, this.keyword)) {
            return;
        }
        this.keyword = keyword;
        loadContacts();
    }

    public void setHospitalId(String hospitalId) {
        // Reloads even when the id is unchanged.
        this.hospitalId = hospitalId;
        loadContacts();
    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerListener(false);
    }
}

/*
 * Shows recycled-borrow records in a list that is loaded once, when the host activity is created.
 * onViewCreated binds the list and its empty view. onActivityCreated then starts a
 * BorrowRecycledListManager load, and its listener opens and closes a progress dialog. OnEnd
 * either fills the list from the returned page through setupView or shows a load-failed toast.
 * Android runs onCreateView, then onViewCreated, then onActivityCreated, so listView is set before
 * any result can reach setupView.
 */
package com.privinia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenvanor.invest.R;
import com.privinia.adapter.BorrowRecycledAdapter;
import com.privinia.entity.BorrowRecycledItem;
import com.privinia.entity.BorrowRecycledList;
import com.privinia.entity.BorrowRecycledPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.BorrowRecycledListManager;
import com.privinia.utils.UIHelper;

import java.util.List;

public class BorrowRecycledFragment extends Fragment
{
    /**
     * Assigned in onViewCreated; setupView gives it an adapter after a successful load.
     */
    private ListView listView;
    
    public BorrowRecycledFragment()
    {
        super();
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Starting the load here means getActivity() is already attached for the dialog and the
        // list view already exists.
        loadBorrowRecycled();
    }
    
    private void loadBorrowRecycled()
    {
        BorrowRecycledListManager manager = new BorrowRecycledListManager();
        manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BorrowRecycledList>()
        {
            @Override
            public void OnStart()
            {
                UIHelper.showDialog(getActivity());
            }
            
            @Override
            public void OnError(String message)
            {
                // The dialog is dismissed and the toast shown only for a non-empty message; a null
                // or empty message makes this callback do nothing.
                if (!TextUtils.isEmpty(message))
                {
                    UIHelper.dismissDialog();
                    UIHelper.showToast(getActivity(), message);
                }
            }
            
            @Override
            public void OnSucceed()
            {
            }
            
            @Override
            public void OnEnd(BorrowRecycledList result)
            {
                UIHelper.dismissDialog();
                // getActivity() is null once the fragment is detached; setupView needs it for
                // the adapter.
                if (getActivity() == null)
                {
                    return;
                }
                if (result != null)
                {
                    // The code treats an error code of -1 as success. Any other value, such as 0,
                    // shows the load-failed toast, as a null result does.
                    if (-1 == result.getError())
                    {
                        setupView(result);
                    }
                    else
                    {
                        UIHelper.showToast(getActivity(), R.string.i_load_data_failed);
                    }
                }
                else
                {
                    UIHelper.showToast(getActivity(), R.string.i_load_data_failed);
                }
                
            }
        });
        manager.borrowRecycledList();
    }
    
    private void setupView(BorrowRecycledList result)
    {
        BorrowRecycledPageBean pageBean = result.getPageBean();
        // With no page bean, no adapter is set, so the empty view registered in onViewCreated
        // stays on screen.
        if (pageBean != null)
        {
            List<BorrowRecycledItem> borrowRecycledItems = pageBean.getPage();
            BorrowRecycledAdapter adapter = new BorrowRecycledAdapter(getActivity(), borrowRecycledItems);
            listView.setAdapter(adapter);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_borrow_recycled, null);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.listView1);
        // ListView shows this view while its adapter is null or empty. That covers both the time
        // before the load finishes and a page with no items.
        listView.setEmptyView(view.findViewById(R.id.view_empty));
    }
    
}

/*
 * Lists the user's incoming tender records, fetched once when the host activity is created.
 * onViewCreated finds the list and attaches an empty view. onActivityCreated starts a
 * BorrowTenderInManager request, whose listener shows a progress dialog on start and dismisses it
 * at the end. A result with error code -1 goes to setupView, which wraps the page items in a
 * BorrowTenderInAdapter; other outcomes show a load-failed toast.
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
import com.privinia.adapter.BorrowTenderInAdapter;
import com.privinia.entity.BorrowTenderInItem;
import com.privinia.entity.BorrowTenderInList;
import com.privinia.entity.BorrowTenderInPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.BorrowTenderInManager;
import com.privinia.utils.UIHelper;

import java.util.List;

public class BorrowTenderInFragment extends Fragment
{
    /**
     * Set in onViewCreated, which always runs before onActivityCreated starts the load that uses
     * it.
     */
    private ListView listView;
    
    public BorrowTenderInFragment()
    {
        super();
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Loading after the activity is created keeps getActivity() non-null for the dialog call
        // in OnStart.
        loadTenderIn();
    }
    
    private void loadTenderIn()
    {
        BorrowTenderInManager manager = new BorrowTenderInManager();
        manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BorrowTenderInList>()
        {
            @Override
            public void OnStart()
            {
                UIHelper.showDialog(getActivity());
            }
            
            @Override
            public void OnError(String message)
            {
                // Dismissal and the toast depend on the message having text; with a null or empty
                // message nothing happens in this callback.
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
            public void OnEnd(BorrowTenderInList result)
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
                    // Only -1 is accepted as success here. A result carrying, for example, error
                    // code 1 reaches the toast below instead of setupView.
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
        manager.borrowTenderIn();
    }
    
    private void setupView(BorrowTenderInList result)
    {
        BorrowTenderInPageBean pageBean = result.getPageBean();
        // A missing page bean leaves the list without an adapter, so its empty view remains
        // visible and no toast is shown.
        if (pageBean != null)
        {
            List<BorrowTenderInItem> borrowTenderInItems = pageBean.getPage();
            BorrowTenderInAdapter adapter = new BorrowTenderInAdapter(getActivity(), borrowTenderInItems);
            listView.setAdapter(adapter);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_borrow_tender_in, null);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.listView1);
        // The empty view is shown by ListView whenever the adapter is null or reports no items.
        listView.setEmptyView(view.findViewById(R.id.view_empty));
    }
    
}

/*
 * Shows a pull-to-refresh list of debt entries and opens a detail screen for a tapped entry.
 * onViewCreated finds the frame, list and empty view, and installs a handler whose onRefreshBegin
 * calls loadDebtList. onActivityCreated triggers an automatic refresh, so the first load takes the
 * same path as a user pull. Each load ends with refreshComplete and, if the fragment is still
 * attached, setDebtList. setDebtList either binds a new adapter and click listener or replaces the
 * frame with the empty view.
 */
package com.privinia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenvanor.invest.R;
import com.privinia.activity.DebtDetailActivity;
import com.privinia.adapter.DebtAdapter;
import com.privinia.entity.DebtItem;
import com.privinia.entity.DebtList;
import com.privinia.entity.DebtPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.DebtListManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.ptr.PtrClassicFrameLayout;
import com.privinia.views.ptr.PtrDefaultHandler;
import com.privinia.views.ptr.PtrFrameLayout;
import com.privinia.views.ptr.PtrHandler;

import java.util.List;

public class DebtFragment extends Fragment
{
    private PtrClassicFrameLayout mPtrFrame;
    
    private ListView mListView;
    
    private View mEmptyView;
    
    /**
     * Replaced by a new adapter on every successful load that has items; it is never reused
     * between refreshes.
     */
    private DebtAdapter mDebtAdapter;
    
    public DebtFragment()
    {
        super();
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // mPtrFrame is already set because onViewCreated runs first. autoRefresh is posted to the
        // frame's queue to run 100 ms later instead of being called inside this callback.
        mPtrFrame.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mPtrFrame.autoRefresh();
            }
        }, 100);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_debt, null);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mPtrFrame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        mListView = (ListView) view.findViewById(R.id.listView1);
        mEmptyView = view.findViewById(R.id.view_empty);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler()
        {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
            
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                // Both the automatic refresh and a user pull come here, and each call builds its
                // own manager and listener.
                loadDebtList();
            }
        });
        // Gesture and header tuning for the frame; InvestFragment uses the same values.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
    }
    
    private void loadDebtList()
    {
        DebtListManager manager = new DebtListManager();
        manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<DebtList>()
        {
            @Override
            public void OnStart()
            {
                
            }
            
            @Override
            public void OnError(String message)
            {
                // refreshComplete is called here only when the message has text; OnEnd calls it
                // without that condition.
                if (!TextUtils.isEmpty(message))
                {
                    mPtrFrame.refreshComplete();
                    UIHelper.showToast(getActivity(), message);
                }
            }
            
            @Override
            public void OnSucceed()
            {
                
            }
            
            @Override
            public void OnEnd(DebtList result)
            {
                // The refresh is closed before the attach check, so the header is released even if
                // the fragment was detached during the load.
                mPtrFrame.refreshComplete();
                if (getActivity() == null)
                {
                    return;
                }
                setDebtList(result);
            }
            
        });
        manager.loadDebt();
    }
    
    /**
     * A null result, an error code other than -1, a null page bean or a null item list each return
     * without touching the views or showing a toast, so the list keeps what it showed before.
     */
    private void setDebtList(DebtList result)
    {
        if (result != null)
        {
            if (-1 == result.getError())
            {
                DebtPageBean pageBean = result.getPageBean();
                if (pageBean != null)
                {
                    List<DebtItem> debtItems = pageBean.getPage();
                    if (debtItems != null)
                    {
                        if (debtItems.size() != 0)
                        {
                            mDebtAdapter = new DebtAdapter(getActivity(), debtItems);
                            mListView.setAdapter(mDebtAdapter);
                            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                            {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                                {
                                    // The item is taken from the list's own adapter at the clicked
                                    // position, so it is the entry that was drawn in that row.
                                    DebtItem debtItem = (DebtItem) parent.getAdapter().getItem(position);
                                    Intent intent = new Intent(getActivity(), DebtDetailActivity.class);
                                    // The extra key is the simple class name "DebtItem", and the
                                    // detail screen must read it under that key. This putExtra
                                    // overload compiles only if DebtItem is Parcelable or
                                    // Serializable.
                                    intent.putExtra(DebtItem.class.getSimpleName(), debtItem);
                                    startActivity(intent);
                                }
                                
                            });
                        }
                        else
                        {
                            // An empty list hides the whole frame, pull header included, and shows
                            // the empty view; nothing in this class makes the frame visible again.
                            mPtrFrame.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}

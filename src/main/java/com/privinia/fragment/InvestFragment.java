/*
 * Shows a pull-to-refresh list of investment items and opens InvestDetailActivity for a tapped
 * one. onViewCreated wires the frame, list and empty view, and registers a handler whose
 * onRefreshBegin runs loadInvestList. onActivityCreated posts an automatic refresh, so the initial
 * load follows the same route as a manual pull. Every load finishes with refreshComplete, and
 * while attached calls setInvestList. setInvestList binds a fresh adapter and click listener for a
 * non-empty page, or hides the frame behind the empty view.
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
import com.privinia.activity.InvestDetailActivity;
import com.privinia.adapter.InvestAdapter;
import com.privinia.entity.InvestItem;
import com.privinia.entity.InvestList;
import com.privinia.entity.InvestPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.InvestListManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.ptr.PtrClassicFrameLayout;
import com.privinia.views.ptr.PtrDefaultHandler;
import com.privinia.views.ptr.PtrFrameLayout;
import com.privinia.views.ptr.PtrHandler;

import java.util.List;

public class InvestFragment extends Fragment
{
    private PtrClassicFrameLayout mPtrFrame;
    
    private ListView mListView;
    
    private View mEmptyView;
    
    /**
     * Rebuilt on each load that returns items; older adapters are simply dropped when the list
     * gets the new one.
     */
    private InvestAdapter mInvestAdapter;
    
    public InvestFragment()
    {
        super();
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Safe to use mPtrFrame here since onViewCreated has already set it. The refresh is queued
        // for 100 ms later rather than started within this callback.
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
        return inflater.inflate(R.layout.fragment_invest, null);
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
                // Reached from both the posted autoRefresh and a user's pull, each time with a new
                // manager and listener.
                loadInvestList();
            }
        });
        // Gesture and header settings for the frame, the same values DebtFragment uses.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
    }
    
    private void loadInvestList()
    {
        InvestListManager manager = new InvestListManager();
        manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<InvestList>()
        {
            @Override
            public void OnStart()
            {
                
            }
            
            @Override
            public void OnError(String message)
            {
                // Only a message with text closes the refresh and shows a toast here; OnEnd closes
                // the refresh in every case.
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
            public void OnEnd(InvestList result)
            {
                // Runs before the getActivity() check so the refresh header is released even when
                // the fragment has been detached meanwhile.
                mPtrFrame.refreshComplete();
                if (getActivity() == null)
                {
                    return;
                }
                setInvestList(result);
            }
            
        });
        manager.loadInvestList();
    }
    
    /**
     * If the result is null, its error code is not -1, or the page bean or its item list is null,
     * this returns silently. The list and frame then stay exactly as they were.
     */
    private void setInvestList(InvestList result)
    {
        if (result != null)
        {
            if (-1 == result.getError())
            {
                InvestPageBean pageBean = result.getPageBean();
                if (pageBean != null)
                {
                    List<InvestItem> investItems = pageBean.getPage();
                    if (investItems != null)
                    {
                        if (investItems.size() != 0)
                        {
                            mInvestAdapter = new InvestAdapter(getActivity(), investItems);
                            mListView.setAdapter(mInvestAdapter);
                            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                            {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                                {
                                    // Uses the list's adapter at the tapped position, so the item
                                    // matches the row the user touched.
                                    InvestItem investItem = (InvestItem) parent.getAdapter().getItem(position);
                                    Intent intent = new Intent(getActivity(), InvestDetailActivity.class);
                                    // Stored under the key "InvestItem" (the simple class name),
                                    // which InvestDetailActivity must use to read it back. This
                                    // putExtra overload needs InvestItem to be Parcelable or
                                    // Serializable.
                                    intent.putExtra(InvestItem.class.getSimpleName(), investItem);
                                    startActivity(intent);
                                }
                                
                            });
                        }
                        else
                        {
                            // With zero items the frame and its pull header disappear and the
                            // empty view takes their place; this class never shows the frame
                            // again.
                            mPtrFrame.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}

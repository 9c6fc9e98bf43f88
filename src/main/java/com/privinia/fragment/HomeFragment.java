/*
 * Builds the home grid of shortcut tiles and routes taps to their screens. Three parallel arrays
 * describe the tiles by index, and onActivityCreated combines them into HomeEntity objects for
 * HomeAdapter. The click handler does not read those entities. It maps each grid position to a
 * target activity itself and reads the stored login flag at tap time. For every tile except the
 * last, a logged-out user is sent to the login screen instead.
 */
package com.privinia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.privinia.AppPreference;
import com.fenvanor.invest.R;
import com.privinia.activity.FinanceActivity;
import com.privinia.activity.FundRecordActivity;
import com.privinia.activity.LoginActivity;
import com.privinia.activity.MyBankCardActivity;
import com.privinia.activity.MyDebtActivity;
import com.privinia.activity.MyInvestActivity;
import com.privinia.activity.RechargeActivity;
import com.privinia.activity.WithdrawActivity;
import com.privinia.adapter.HomeAdapter;
import com.privinia.entity.HomeEntity;
import com.privinia.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment
{
    private GridView gridView;
    
    /**
     * Index i in this array, iconArray and titleArray describes one tile, so all three must keep
     * the same order and length. The click switch below also hard-codes this order, so reordering
     * here requires matching changes there.
     */
    private Class<?>[] activityArray =
    { MyInvestActivity.class, RechargeActivity.class, WithdrawActivity.class, FundRecordActivity.class, MyBankCardActivity.class,
            MyDebtActivity.class, FinanceActivity.class };
    
    private int[] iconArray =
    { R.drawable.icon_h_my_invest, R.drawable.icon_h_recharge, R.drawable.icon_h_withdraw, R.drawable.icon_h_fund_record,
            R.drawable.icon_h_my_bankcard, R.drawable.icon_h_debt, R.drawable.icon_h_finance };
    
    private int[] titleArray =
    { R.string.home_my_invest, R.string.home_recharge, R.string.home_withdraw, R.string.home_fund_record, R.string.home_my_bankcard,
            R.string.home_debt, R.string.home_finance };
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        
        List<HomeEntity> homeEntities = new ArrayList<HomeEntity>();
        // The loop is bounded by activityArray alone, so a shorter icon or title array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < activityArray.length; i++)
        {
            HomeEntity homeEntity = new HomeEntity(titleArray[i], iconArray[i], activityArray[i]);
            homeEntities.add(homeEntity);
        }
        HomeAdapter adapter = new HomeAdapter(getActivity(), homeEntities);
        // gridView was assigned in onViewCreated, which Android runs before this callback.
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Read on every tap, so a login completed after the grid was built takes effect on
                // the next tap.
                boolean isLogin = AppPreference.I().isLogin();
                // Positions follow the array order. For example, position 2 opens WithdrawActivity
                // when the user is logged in; otherwise toLogin shows a toast and opens
                // LoginActivity.
                switch (position)
                {
                case 0:
                    if (isLogin)
                    {
                        toClass(MyInvestActivity.class);
                    }
                    else
                    {
                        toLogin();
                    }
                    break;
                case 1:
                    if (isLogin)
                    {
                        toClass(RechargeActivity.class);
                    }
                    else
                    {
                        toLogin();
                    }
                    break;
                case 2:
                    if (isLogin)
                    {
                        toClass(WithdrawActivity.class);
                    }
                    else
                    {
                        toLogin();
                    }
                    break;
                case 3:
                    if (isLogin)
                    {
                        toClass(FundRecordActivity.class);
                    }
                    else
                    {
                        toLogin();
                    }
                    break;
                case 4:
                    if (isLogin)
                    {
                        toClass(MyBankCardActivity.class);
                    }
                    else
                    {
                        toLogin();
                    }
                    break;
                case 5:
                    if (isLogin)
                    {
                        toClass(MyDebtActivity.class);
                    }
                    else
                    {
                        toLogin();
                    }
                    break;
                // Position 6, the last tile, opens FinanceActivity without a login check.
                case 6:
                    toClass(FinanceActivity.class);
                    break;
                // Any position outside 0 to 6 is ignored.
                default:
                    break;
                }
            }
        });
    }
    
    private void toClass(Class<?> clazz)
    {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }
    
    /**
     * Shows the please-login toast, then launches LoginActivity; it does not wait for or act on a
     * login result.
     */
    private void toLogin()
    {
        UIHelper.showToast(getActivity(), R.string.u_please_login);
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_home, null);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        gridView = (GridView) view.findViewById(R.id.gridView1);
    }
}

/*
 * Hosts one child fragment in fragment_container and swaps it when the radio group changes.
 * onViewCreated wires the listener, then adds the loan list only if the child fragment manager
 * holds no fragment there yet. Each switch builds a fresh child, so the state of the child it
 * replaces is dropped.
 */
package com.privinia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.fenvanor.invest.R;

/**
 * The Invest tab: the loan list and the debt-transfer market, switched by the radio buttons.
 */
public class FinanceFragment extends Fragment implements RadioGroup.OnCheckedChangeListener
{
    public FinanceFragment()
    {
        super();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passing null as the parent means the layout's root layout parameters are not applied
        // against container.
        return inflater.inflate(R.layout.fragment_finance, null);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The id is used as declared in the layout.
        RadioGroup group = (RadioGroup) view.findViewById(R.id.finace_group);
        group.setOnCheckedChangeListener(this);
        // Opens on the loan list. When the tab comes back, its child fragment is still there.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null)
        {
            replaceFragment(new InvestFragment());
        }
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Only a change of selection fires this, so tapping the already checked button does not
        // rebuild its fragment.
        if (checkedId == R.id.r_invest)
        {
            replaceFragment(new InvestFragment());
        }
        else if (checkedId == R.id.r_debt)
        {
            replaceFragment(new DebtFragment());
        }
    }
    
    private void replaceFragment(Fragment fragment)
    {
        // commitAllowingStateLoss does not throw when the change lands after state is saved, but
        // such a change can be lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }
}

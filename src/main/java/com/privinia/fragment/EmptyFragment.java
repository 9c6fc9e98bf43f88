/*
 * A fragment with no content; the inherited onCreateView returns no view.
 */
package com.privinia.fragment;

import android.support.v4.app.Fragment;

public class EmptyFragment extends Fragment
{
    
    public EmptyFragment()
    {
        super();
    }
}

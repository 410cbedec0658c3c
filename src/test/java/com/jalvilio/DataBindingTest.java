/*
 * Checks that inflating fragment_market through DataBindingUtil gives its generated binding class,
 * with every field pointing at the inflated view of that id. It also checks that the included
 * toolbar is bound as its own binding and that the binding can be reached again from the root
 * view.
 */
package com.jalvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.databinding.FragmentMarketBinding;
import com.jalvilio.databinding.FragmentMarketBindingImpl;
import com.jalvilio.databinding.LayoutToolbarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void inflatingALayoutGivesItsBindingWithViewsAndIncludesBound() {
        // Themed with AppTheme so that attributes the layout takes from the theme resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_market, null, false);

        assertTrue(inflated instanceof FragmentMarketBindingImpl);
        FragmentMarketBinding binding = (FragmentMarketBinding) inflated;
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.rv_market), binding.rvMarket);
        assertSame(root.findViewById(R.id.rv_commodities), binding.rvCommodities);
        assertSame(root.findViewById(R.id.iv_no_data), binding.ivNoData);
        // An include gets a nested binding of its own layout, whose root is the view carrying the
        // include's id.
        assertTrue(binding.tbMarket instanceof LayoutToolbarBindingImpl);
        assertSame(root.findViewById(R.id.tb_market), binding.tbMarket.getRoot());
        assertSame(binding.tbMarket.getRoot().findViewById(R.id.tv_title), binding.tbMarket.tvTitle);
        // Data binding clears the tags it marks views with once it has bound them, which leaves
        // the root's tag free for the app.
        assertEquals(null, root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}

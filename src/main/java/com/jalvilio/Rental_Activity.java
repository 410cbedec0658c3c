/*
 * Shows the rental menu: a back button, and two buttons that open the rent-in and rent-out
 * screens. This screen itself is left on the back stack.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.databinding.ActivityRentalBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Rental_Activity extends BaseActivity {
ActivityRentalBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_rental);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rental_Activity.this.onBackPressed();
            }
        });

        binding.rentin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the tractor/implement rent-in tabs.
                startActivity(new Intent(Rental_Activity.this,RentIn_Activity.class));
            }
        });

        binding.rentout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rent-out tabs. Adding a new listing is handled from there.
                startActivity(new Intent(Rental_Activity.this,RentOut_Activity.class));
            }
        });

    }

}

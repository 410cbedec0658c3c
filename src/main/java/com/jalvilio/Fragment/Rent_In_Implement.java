/*
 * Runs a form for requesting to rent an implement: the user picks start and end dates and times,
 * chooses an implement on a separate screen, and fills in area, crop, state, district, tehsil and
 * address before the request is posted to the server. On creation the crop and state lists are
 * fetched. Choosing a state fetches its districts, and choosing a district fetches its tehsils.
 * Each reply rebuilds a list whose index 0 is a placeholder, so list indices match spinner
 * positions. Each completed date or time pick recomputes the duration through
 * getDiffBetweenTwoTime, which also stores the total minutes and, once an implement is chosen, the
 * order value. Returning from the implement screen recomputes the value from the other side, and
 * save runs validation, converts the shown dates and times to the server's formats, then calls
 * submit.
 */
package com.jalvilio.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.AllCropsModel;
import com.jalvilio.GetterSetter.Districtgettersetter;
import com.jalvilio.GetterSetter.Rental.ImplementsModel;
import com.jalvilio.GetterSetter.StateGetterSetter;
import com.jalvilio.GetterSetter.TehsileGetterSetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.SelectImplement;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.FragmentRentInImplementBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps all form state in its fields. The four lists back the spinners and are read by spinner
 * position in submit, so each must stay in step with the adapter installed on its spinner.
 */
public class Rent_In_Implement extends Fragment {


    /**
     * Binding for the inflated layout. Every view access goes through it, so it must be set in
     * onCreateView before any listener or network reply runs.
     */
    FragmentRentInImplementBinding binding;
    /**
     * Each of these lists keeps a placeholder label at index 0, added by setlist and again
     * whenever a reply rebuilds the list. A spinner position of 1 or more therefore maps straight
     * to a server item, and position 0 means nothing is chosen.
     */
    List<StateGetterSetter> statelist = new ArrayList<>();
    List<Districtgettersetter> districlist = new ArrayList<>();
    List<TehsileGetterSetter> tehsillist = new ArrayList<>();
    List<AllCropsModel> allcroplist = new ArrayList<>();
    /**
     * One progress dialog shared by every request method; each method shows it before queuing and
     * hides it in both its success and error callbacks.
     */
    ProgressDialog pdialog;
    /**
     * Listener handed to each date picker. dateselect replaces it before every dialog is built, so
     * the picked date lands in the from or the to field.
     */
    DatePickerDialog.OnDateSetListener date;
    /**
     * Holds the last date picked in either dialog, so the next date picker opens on that date
     * rather than on today.
     */
    Calendar myCalendar;
    /**
     * Implement returned by the selection screen. It is null until onActivityResult receives one,
     * and validation refuses to save while it is null.
     */
    ImplementsModel selectedtractorModel;
    /**
     * Length of the chosen period in whole minutes, written only by getDiffBetweenTwoTime. It
     * stays 0 until a full start and end are known, and a negative value means the end is before
     * the start.
     */
    double totalminiuts = 0;


    /**
     * Inflates the layout, fills the spinners with placeholders, starts the first fetches and
     * wires every listener. The returned view is the binding's root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent__in__implement, container, false);
        pdialog = new ProgressDialog(getActivity());
        // Adapters holding only the placeholder must exist before the fetches below, because the
        // replies replace them and validation reads spinner positions from them.
        setlist();

        // Without a connection no list is fetched, so the crop and state spinners keep only their
        // placeholder and validation cannot pass the crop check.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            getAllCrops();
            getstate();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }


        // myCalendar starts at the current moment, so the first date picker opens on today.
        myCalendar = Calendar.getInstance();
        /**
         * State spinner on changed functionality is bellow
         * */
        binding.selectstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so only a real state starts a district fetch. Its
                // id comes from the list item at the same index as the spinner position.
                if (i > 0) {
                    getdistrict(statelist.get(i).getId());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /**
         * Current value and current price
         * */
        binding.ordervalue.setText(getResources().getString(R.string.rs) + " 0");                  // currently price should be 0
        // Both labels start at zero in the layout the later updates use: the currency text, a
        // space, then the amount. Save splits the order value on that space to read the number
        // back.
        binding.expectedprice.setText(getResources().getString(R.string.rs) + " 0/" + getResources().getString(R.string.hour));   // currently price is 0

        /**
         * District spinner on changed functionality is bellow
         * */
        binding.selectdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same rule one level down: only a real district starts the tehsil fetch, using
                // the id at the selected index.
                if (i > 0) {
                    gettehsil(districlist.get(i).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /**
         * Tehsil spinner on changed functionality is bellow
         * */
        binding.selecttehsil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Choosing a tehsil triggers nothing. Its position is only read later by validation
            // and submit.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /**
         * From date functionality is bellow
         * */
        binding.fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dateselect must run before the dialog is built, because the dialog receives the
                // current date field and keeps that listener. This call makes it write the from
                // field.
                dateselect("startdate");
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates before today cannot be picked as a start date.
                datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.show();
            }
        });
        /**
         * To date functionality is bellow
         * */
        binding.todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end date needs a start date first, because the end picker's earliest allowed
                // date is taken from the from field.
                if (!binding.fromdate.getText().toString().isEmpty()) {
                    dateselect("todate");
                    // Uses the same dd-MM-yyyy pattern that dateselect writes, so the field text
                    // parses back to midnight of the start day.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Date datefrom = null;
                    try {
                        datefrom = simpleDateFormat.parse(binding.fromdate.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    // The end date may equal the start date but cannot come before it.
                    datePickerDialog.getDatePicker().setMinDate(datefrom.getTime());
                    datePickerDialog.show();

                } else {
                    Toast.makeText(getActivity(), "" + getResources().getString(R.string.selectfromfirst), Toast.LENGTH_SHORT).show();
                }

            }
        });
        /**
         * From Time function is bellow
         * */
        binding.fromtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start time is offered only once both dates are set, so the duration can be
                // computed as soon as both times exist.
                if (!binding.fromdate.getText().toString().isEmpty()) {
                    if (!binding.todate.getText().toString().isEmpty()) {
                        // The time picker opens on the current time, in 12-hour mode because of
                        // the false argument below.
                        final Calendar c = Calendar.getInstance();
                        int mHour = c.get(Calendar.HOUR_OF_DAY);
                        int mMinute = c.get(Calendar.MINUTE);

                        // Launch Time Picker Dialog
                        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                                new TimePickerDialog.OnTimeSetListener() {

                                    @Override
                                    public void onTimeSet(TimePicker view, int hourOfDay,
                                                          int minute) {
                                        // Turns the picker's 0-23 hour into the h:mm AM/PM text
                                        // that getDiffBetweenTwoTime and save parse. 15 becomes 3
                                        // PM, 0 becomes 12 AM, 12 stays 12 PM and 9 stays 9 AM.
                                        String a = "AM";
                                        if (hourOfDay > 12) { // PM chck
                                            hourOfDay = hourOfDay - 12;
                                            a = "PM";
                                        } else // AM check
                                        if (hourOfDay == 0) {
                                            hourOfDay = hourOfDay + 12;
                                        } else if (hourOfDay == 12) {
                                            a = "PM";
                                        }

                                        // Minutes are padded to two digits, so a pick of 15:05 is
                                        // shown as 3:05 PM.
                                        String mm = minute < 10 ? "0" + minute : minute + "";
                                        String minHour = hourOfDay + ":" + mm + " " + a;

                                        // The duration uses the new start time taken from minHour,
                                        // because the from-time field is written only after this
                                        // block.
                                        if (!binding.totime.getText().toString().isEmpty() && !binding.fromdate.getText().toString().isEmpty()
                                                && !binding.todate.getText().toString().isEmpty()) {
                                            try {
                                                binding.duration.setText(getDiffBetweenTwoTime(binding.fromdate.getText().toString() + " " + minHour,
                                                        binding.todate.getText().toString() + " " + binding.totime.getText().toString()));
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        binding.fromtime.setText(minHour);
                                    }
                                }, mHour, mMinute, false);
                        timePickerDialog.show();

                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.selecttodate), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.selectfromfirst), Toast.LENGTH_SHORT).show();
                }
            }
        });
        /**
         * To time function is bellow
         * */
        binding.totime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.fromdate.getText().toString().isEmpty()) {
                    if (!binding.todate.getText().toString().isEmpty()) {
                        // The end time also requires a start time, since the end time is the last
                        // value the duration needs.
                        if (!binding.fromtime.getText().toString().isEmpty()) {
                            final Calendar c = Calendar.getInstance();
                            int mHour = c.get(Calendar.HOUR_OF_DAY);
                            int mMinute = c.get(Calendar.MINUTE);

                            // Launch Time Picker Dialog
                            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                                    new TimePickerDialog.OnTimeSetListener() {

                                        @Override
                                        public void onTimeSet(TimePicker view, int hourOfDay,
                                                              int minute) {


                                            String a = "AM";
                                            if (hourOfDay > 12) { // PM chck
                                                hourOfDay = hourOfDay - 12;
                                                a = "PM";
                                            } else // AM check
                                            if (hourOfDay == 0) {
                                                hourOfDay = hourOfDay + 12;
                                            } else if (hourOfDay == 12) {
                                                a = "PM";
                                            }

                                            String mm = minute < 10 ? "0" + minute : minute + "";
                                            String minHour = hourOfDay + ":" + mm + " " + a;
                                            SimpleDateFormat sdf_source = new SimpleDateFormat("hh:mm a");
                                            Date date = null;
                                            try {
                                                date = sdf_source.parse(minHour);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            if (!binding.fromtime.getText().toString().isEmpty() && !binding.fromdate.getText().toString().isEmpty()
                                                    && !binding.todate.getText().toString().isEmpty()) {
                                                try {
                                                    // The start comes from the fields and the end from
                                                    // the newly built minHour, because the to-time field
                                                    // is set only after this block.
                                                    binding.duration.setText(getDiffBetweenTwoTime(binding.fromdate.getText().toString() + " " + binding.fromtime.getText().toString(),
                                                            binding.todate.getText().toString() + " " + minHour));
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            binding.totime.setText(minHour);
                                        }
                                    }, mHour, mMinute, false);
                            timePickerDialog.show();

                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.selectstarttime), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.selecttodate), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.selectfromfirst), Toast.LENGTH_SHORT).show();
                }
            }
        });
        /**
         * Select tractor functionality is bellow
         * */
        binding.selecttractor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the implement list. Request code 1 is the code onActivityResult checks
                // before reading the choice back.
                Intent intent = new Intent(getActivity(), SelectImplement.class);
                startActivityForResult(intent, 1);
            }
        });
        /**
         * Save button functionality is here
         * */
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validation shows its own message for the first missing or invalid field, so
                // nothing more happens here when it fails.
                if (validation()) {
                    if(NetworkUtils.isNetworkConnected(getActivity())) {

                        // Times go from the shown 12-hour text to 24-hour HH:mm for the server, so
                        // 3:05 PM becomes 15:05. The US locale lets the AM and PM markers parse.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        SimpleDateFormat datetime12 = new SimpleDateFormat("hh:mm a", Locale.US);

                        Date fromtime = null;
                        try {
                            fromtime = datetime12.parse(binding.fromtime.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Date totime = null;
                        try {
                            totime = datetime12.parse(binding.totime.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Dates go from the shown dd-MM-yyyy form to yyyy-MM-dd.
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy");

                        Date fromdate = null;
                        try {
                            fromdate = simpleDateFormat1.parse(binding.fromdate.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Date todate = null;
                        try {
                            todate = simpleDateFormat1.parse(binding.todate.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Only the converted dates, times and amount are passed to submit. submit
                        // reads every other field itself from the binding and the lists.
                        String timefrom = simpleDateFormat.format(fromtime);
                        String timeto = simpleDateFormat.format(totime);
                        String datefrom = simpleDateFormat2.format(fromdate);
                        String dateto = simpleDateFormat2.format(todate);
                        // Splits the order value label on spaces, reads the second piece as a
                        // number, then cuts it to an int. A label of the currency text and 5300.75
                        // sends 5300. This depends on the label keeping the currency, space,
                        // amount layout.
                        int amontt = (int) Double.parseDouble(binding.ordervalue.getText().toString().split(" ")[1]);
                        submit(datefrom, timefrom, dateto, timeto, "" + amontt);
                    }
                    else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        /**
         * Cancel button on the functionality is here
         * */
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    /**
     * Date select function is bellow
     * */

    public void dateselect(String id) {

        // Builds a new listener bound to id. "startdate" writes the from field, "todate" writes
        // the to field, and any other id only moves myCalendar.
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                // myCalendar is updated first, so the field text is formatted from it and the next
                // picker opens on this date.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                if (id.equalsIgnoreCase("startdate")) {
                    binding.fromdate.setText(sdf.format(myCalendar.getTime()));
                    // A new start date clears the end date, because the old end may now fall
                    // before the start, and the end picker must take its earliest date from the
                    // new start.
                    binding.todate.setText("");
                    if (!binding.fromtime.getText().toString().isEmpty() && !binding.totime.getText().toString().isEmpty()
                            && !binding.todate.getText().toString().isEmpty()) {
                        try {
                            binding.duration.setText(getDiffBetweenTwoTime(binding.fromdate.getText().toString() + " " + binding.fromtime.getText().toString(),
                                    binding.todate.getText().toString() + " " + binding.totime.getText().toString()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }


                } else if (id.equalsIgnoreCase("todate")) {
                    binding.todate.setText(sdf.format(myCalendar.getTime()));
                    // When the start date and both times are present, a new end date recomputes
                    // the duration, the total minutes and the order value.
                    if (!binding.fromtime.getText().toString().isEmpty()
                            && !binding.fromdate.getText().toString().isEmpty()
                            && !binding.totime.getText().toString().isEmpty()) {
                        try {
                            binding.duration.setText(getDiffBetweenTwoTime(binding.fromdate.getText().toString() + " " + binding.fromtime.getText().toString(),
                                    binding.todate.getText().toString() + " " + binding.totime.getText().toString()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        };
    }

    /**
     * onAttach and onDetach only pass through to Fragment and add no state of their own.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     *   Here set the default spinner list
     * */

    public void setlist() {
        // Seeds each list with its placeholder so index 0 exists before any reply arrives, then
        // installs an adapter on each spinner.
        StateGetterSetter stateGetterSetter = new StateGetterSetter();
        stateGetterSetter.setState_name(getResources().getString(R.string.state));
        statelist.add(stateGetterSetter);

        // The crop placeholder leaves every field empty except the display name, so its crop type
        // is an empty string.
        AllCropsModel  allCropsModel=new AllCropsModel("","",getResources().getString(R.string.crop),"","");
        allcroplist.add(allCropsModel);

        Districtgettersetter districtgettersetter = new Districtgettersetter();
        districtgettersetter.setDistrict_name(getResources().getString(R.string.district));
        districlist.add(districtgettersetter);

        TehsileGetterSetter tehsileGetterSetter = new TehsileGetterSetter();
        tehsileGetterSetter.setTehsil_name(getResources().getString(R.string.tehsil));
        tehsillist.add(tehsileGetterSetter);


        // Each spinner gets its own adapter over its list. The fetch replies later install a new
        // adapter over the rebuilt list.
        CustomAdapter customAdapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, statelist);
        binding.selectstate.setAdapter(customAdapter);

        CustomAdapter customAdapter1 = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, districlist);
        binding.selectdistrict.setAdapter(customAdapter1);

        CustomAdapter customAdapter2 = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, tehsillist);
        binding.selecttehsil.setAdapter(customAdapter2);

        CustomAdapter customAdapter3 = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, allcroplist);
        binding.crop.setAdapter(customAdapter3);


    }

    /**
     * Api to get  state list
     * */
    public void getstate() {
        // Fetches states. The URL is the server's state endpoint plus the current language, and
        // the POST body is an empty JSON object.
        pdialog.showDialog();
        String url = new Serverlurl().states + "&lang=" + new LocalData().getlang(getActivity());

        Map<String, String> jsonParams = new HashMap<>();
        // A new request queue is made for each call and its cache is cleared before the request is
        // added.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(jsonParams), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("stateresponse", response.toString());
                // Only a status equal to the string "true" rebuilds the list. Any other reply
                // leaves the old list and adapter in place, with the progress dialog already
                // hidden.
                if (response.optString("status").equals("true")) {
                    statelist.clear();
                    // The placeholder is added back after clearing, so spinner positions keep
                    // matching list indices.
                    StateGetterSetter stateGetterSetter = new StateGetterSetter();
                    stateGetterSetter.setState_name(getResources().getString(R.string.state));
                    statelist.add(stateGetterSetter);


                    JSONArray jsonArray = response.optJSONArray("data");
                    // Each element of data becomes one state item carrying id, name and short
                    // name, in the server's order.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String id = jsonObject.optString("id");
                        String state_name = jsonObject.optString("state_name");
                        String state_short_name = jsonObject.optString("state_short_name");

                        StateGetterSetter stateGetterSetter1 = new StateGetterSetter();
                        stateGetterSetter1.setId(id);
                        stateGetterSetter1.setState_name(state_name);
                        stateGetterSetter1.setState_short_name(state_short_name);
                        statelist.add(stateGetterSetter1);

                    }
                    // setPrompt sets the title shown when the spinner opens in dialog mode.
                    binding.selectstate.setPrompt("Select State");
                    CustomAdapter customAdapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, statelist);
                    binding.selectstate.setAdapter(customAdapter);

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                Log.e("error", error + "");
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error + "", Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The headers declare a JSON body and send the platform's http.agent property as
                // the user agent.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };

        //IMPORTANT: set the retry policy
        int socketTimeout = 30000;
        // Uses a 30 second timeout and at most one retry. The backoff multiplier of 1 means the
        // retry also waits 30 seconds.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);

        //finally queue the request
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Api to get  district list
     * */
    public void getdistrict(String id) {
        pdialog.showDialog();
        // The chosen state's id is sent in the query string as district_state.
        String url = new Serverlurl().destrict + "&lang=" + new LocalData().getlang(getActivity()) + "&district_state=" + id;

        Map<String, String> jsonParams = new HashMap<>();
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(jsonParams), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("districtresponse", response.toString());
                if (response.optString("status").equals("true")) {
                    // Only the district list is rebuilt here. The tehsil list keeps its earlier
                    // items until a district is chosen.
                    districlist.clear();
                    Districtgettersetter districtgettersetter = new Districtgettersetter();
                    districtgettersetter.setDistrict_name(getResources().getString(R.string.district));
                    districlist.add(districtgettersetter);


                    // Each data element becomes one district with id, name, latitude and
                    // longitude. submit reads only the id.
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String id = jsonObject.optString("id");
                        String district_name = jsonObject.optString("district_name");
                        String latitude = jsonObject.optString("latitude");
                        String longitude = jsonObject.optString("longitude");


                        Districtgettersetter districtgettersetter1 = new Districtgettersetter();
                        districtgettersetter1.setDistrict_name(district_name);
                        districtgettersetter1.setId(id);
                        districtgettersetter1.setLatitude(latitude);
                        districtgettersetter1.setLongitude(longitude);

                        districlist.add(districtgettersetter1);

                    }
                    // A new adapter over the rebuilt list makes the spinner show the fresh
                    // districts.
                    CustomAdapter customAdapter1 = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, districlist);
                    binding.selectdistrict.setAdapter(customAdapter1);


                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                Log.e("error", error + "");
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error + "", Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };

        //IMPORTANT: set the retry policy
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);

        //finally queue the request
        requestQueue.add(jsonObjectRequest);

    }
    /**
     * Api to get  tehsil list
     * */
    public void gettehsil(String id) {
        pdialog.showDialog();
        // The chosen district's id is sent in the query string as districtid.
        String url = new Serverlurl().tehsil + "&lang=" + new LocalData().getlang(getActivity()) + "&districtid=" + id;

        Map<String, String> jsonParams = new HashMap<>();
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(jsonParams), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("tehsilresponse", response.toString());
                if (response.optString("status").equals("true")) {
                    tehsillist.clear();
                    TehsileGetterSetter tehsileGetterSetter = new TehsileGetterSetter();
                    tehsileGetterSetter.setTehsil_name(getResources().getString(R.string.tehsil));
                    tehsillist.add(tehsileGetterSetter);


                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String id = jsonObject.optString("id");
                        String tehsil_name = jsonObject.optString("tehsil_name");
                        String latitude = jsonObject.optString("latitude");
                        String longitude = jsonObject.optString("longitude");
                        // Each tehsil also keeps its coordinates and a location_key. submit sends
                        // only the id.
                        String location_key = jsonObject.optString("location_key");


                        TehsileGetterSetter tehsileGetterSetter1 = new TehsileGetterSetter();
                        tehsileGetterSetter1.setId(id);
                        tehsileGetterSetter1.setTehsil_name(tehsil_name);
                        tehsileGetterSetter1.setLatitude(latitude);
                        tehsileGetterSetter1.setLongitude(longitude);
                        tehsileGetterSetter1.setLocation_key(location_key);


                        tehsillist.add(tehsileGetterSetter1);

                    }
                    // The tehsil spinner gets a new adapter over the rebuilt list, in the same way
                    // as the other fetches.
                    CustomAdapter customAdapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, tehsillist);
                    binding.selecttehsil.setAdapter(customAdapter);


                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                Log.e("error", error + "");
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error + "", Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };

        //IMPORTANT: set the retry policy
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);

        //finally queue the request
        requestQueue.add(jsonObjectRequest);

    }
    /**
     * Api to get  allcrops list
     * */
    public void getAllCrops() {
        pdialog.showDialog();
        // Crops come from the endpoint held in EtrandingCrops, with the current language appended.
        String url = new Serverlurl().EtrandingCrops+"&lang="+new LocalData().getlang(getActivity());
        Map<String, String> jsonParams = new HashMap<>();
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(jsonParams), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("allcrop", response.toString());
                if (response.optString("status").equals("true")) {
                    allcroplist.clear();
                    AllCropsModel allCropsModel=new AllCropsModel("","",getResources().getString(R.string.crop),"","");
                    allcroplist.add(allCropsModel);

                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);

                        // Constructor arguments are image, id, name, crop type and sub type, the
                        // same order as the placeholder in setlist. submit later sends the crop
                        // type of the selected item.
                        AllCropsModel allCropsModel1=new AllCropsModel(jsonObject.optString("image"),jsonObject.optString("id"),jsonObject.optString("name"),
                                jsonObject.optString("crop_type"),jsonObject.optString("sub_type") );

                        allcroplist.add(allCropsModel1);

                    }

                    CustomAdapter customAdapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, allcroplist);
                    binding.crop.setAdapter(customAdapter);


                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                Log.e("error", error + "");
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error + "", Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };

        //IMPORTANT: set the retry policy
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);

        //finally queue the request
        requestQueue.add(jsonObjectRequest);

    }
    /**
     * custom adapter  function is bellow
     * */
    public class CustomAdapter extends ArrayAdapter {


        /**
         * ArrayAdapter over any of the lists. ArrayAdapter sets each row's text from the item's
         * toString, and the overrides below only change colour, size and padding.
         */
        public CustomAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView tv = (TextView) v.findViewById(R.id.textView);

            // Position 0 is the placeholder and is shown gray in the closed spinner so an unset
            // choice reads as a hint. Real items are black.
            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.gray));
            } else {
                tv.setTextColor(Color.BLACK);
            }

            return v;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = super.getDropDownView(position, convertView, parent);
            // Converts 5 dp to pixels with rounding. At density 2.0 this is 5 * 2 + 0.5 = 10.5,
            // cut to 10 px.
            int px = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
            v.setPadding(px, px, px, px);
            TextView tv = (TextView) v.findViewById(R.id.textView);
            // Drop-down rows use 16 sp text and the same gray rule for the placeholder.
            tv.setTextSize(16);
            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.gray));
            } else {
                tv.setTextColor(Color.BLACK);
            }

            return v;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 1 matches the implement picker launched from selecttractor. Any other code, or a
        // result that is not OK, changes nothing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen implement arrives as a serializable extra under "result" and replaces
                // any earlier choice.
                selectedtractorModel = (ImplementsModel) data.getSerializableExtra("result");
                binding.tractorname.setText(selectedtractorModel.getImplementTitle());
                Log.e("onActivityResult", "onActivityResult");
                binding.expectedprice.setText(getResources().getString(R.string.rs) + " " + selectedtractorModel.getHiring_price() + "/" + getResources().getString(R.string.hour));
                // If a duration is already known, the order value is the hourly price times the
                // hours. 200 per hour over 1590 minutes gives 200 * 26.5 = 5300.00, formatted with
                // two decimals.
                if (totalminiuts > 0) {

                    Double singlerate = Double.valueOf(Double.parseDouble(selectedtractorModel.getHiring_price()) * (totalminiuts / 60));
                    String ordervalue = getResources().getString(R.string.rs) + " " + String.format(Locale.US, "%.2f", singlerate);
                    binding.ordervalue.setText(ordervalue);
                }
            }
        }
    }
    /**
     * Difference between date and time is bellow
     * */
    public String getDiffBetweenTwoTime(String time1, String time2) throws ParseException {

        // Takes two "dd-MM-yyyy h:mm a" strings built from the form fields and returns the gap as
        // days, hours and minutes text. As side effects it stores totalminiuts and refreshes the
        // order value. It throws ParseException when either string does not match, and each caller
        // catches it and leaves the duration text unchanged.
        Log.e("get Difference", time1 + " , " + time2);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);  // same pattern as the date and time fields

        Date d1 = sdf.parse(time1);
        Date d2 = sdf.parse(time2);

        // Example: a start at 9:00 AM and an end at 11:30 AM the next day differ by 95,400,000 ms.
        long differenceInMilliseconds = d2.getTime() - d1.getTime();

        // Whole days are taken first. 95,400,000 ms is 1 day with 9,000,000 ms left, which gives 2
        // hours and then 30 minutes, so the text is "1 days 2 hours 30 min".
        int day = (int) TimeUnit.MILLISECONDS.toDays(differenceInMilliseconds);
        long millisecondsLeft = differenceInMilliseconds - day * 24L * 60 * 60 * 1000;
        int hour = (int) (millisecondsLeft / (60 * 60 * 1000));
        millisecondsLeft -= hour * 60 * 60 * 1000;
        int minute = (int) (millisecondsLeft / (1000 * 60));
        // When the end is before the start, the hour is shown as a positive number. totalminiuts
        // below keeps the negative sign, and validation uses that sign to reject the period.
        if (hour < 0) {
            hour = -hour;
        }
        // Long division gives whole minutes before widening to double, so 95,400,000 / 60,000 =
        // 1590.
        totalminiuts = Double.valueOf(differenceInMilliseconds / (60 * 1000));
        Log.e("total time taken", totalminiuts + " " + totalminiuts / 60);

        // With an implement chosen, the value is the hiring price times the hours, shown as the
        // raw double such as 5300.0 rather than the two-decimal form used in onActivityResult.
        if (selectedtractorModel != null) {
            Double singlerate = Double.valueOf(Double.parseDouble(selectedtractorModel.getHiring_price()) * (totalminiuts / 60));
            binding.ordervalue.setText(getResources().getString(R.string.rs) + " " + singlerate);
        }

        Log.e("hours", " :: " + hour);
        // The text always has the form "D days H hours M min", with no singular forms.
        String t = day + " days " + hour + " hours " + minute + " min";
        return t;
    }

    /**
     * Validation function is bellow
     * */
    public boolean validation() {


        // Checks the fields in a fixed order and stops at the first failure. Text fields get an
        // inline error and focus; pickers and spinners get a toast. It returns true only when
        // every check passes.
        if (binding.name.getText().toString().isEmpty()) {
            binding.name.setError(getResources().getString(R.string.pleaseentername));
            binding.name.requestFocus();
            return false;
        } else if (selectedtractorModel == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.Please_Select_Tractor), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.fromdate.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.selectfromfirst), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.todate.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.selecttodate), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.fromtime.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.selectstarttime), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.totime.getText().toString().isEmpty() || totalminiuts < 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.selecttotime), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.area.getText().toString().isEmpty()) {
            binding.area.setError(getResources().getString(R.string.pleaseenterarea));
            binding.area.requestFocus();
            return false;
        } else if (binding.crop.getSelectedItemPosition() <=0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.pleaseselectcrops), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (binding.selectstate.getSelectedItemPosition() <=0) {

            Toast.makeText(getActivity(), getResources().getString(R.string.pleaseselectstate), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (binding.selectdistrict.getSelectedItemPosition() <=0) {

            Toast.makeText(getActivity(), getResources().getString(R.string.pleaseselectdistrict), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (binding.selecttehsil.getSelectedItemPosition() <=0) {

            Toast.makeText(getActivity(), getResources().getString(R.string.pleaseselecttehsil), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (binding.mycurrentlocation.getText().toString().isEmpty()) {
            binding.mycurrentlocation.setError(getResources().getString(R.string.pleaseenterlocation));
            binding.mycurrentlocation.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Api to submit the order
     * */
    public void submit( String datefrom,String timefrom,String dateto,String timeto,String expected_price) {
        // Posts the rental request. It reads selectedtractorModel and the spinner lists directly,
        // so it relies on validation having already passed.
        pdialog.showDialog();
        String url = new Serverlurl().rent_in_tractor_request+"&lang="+new LocalData().getlang(getActivity());


        Map<String, String> jsonParams = new HashMap<>();
        // The user id is read from LocalData, and the implement's own id is sent as product.
        jsonParams.put("user_id", new LocalData().getId(getActivity()));
        jsonParams.put("product", selectedtractorModel.getId());
        // Sends the crop type of the selected crop, not its id or name, as type.
        jsonParams.put("type", allcroplist.get(binding.crop.getSelectedItemPosition()).getCrop_type());
        jsonParams.put("expected_price",expected_price);
        // Dates and times arrive already converted by the save listener to yyyy-MM-dd and HH:mm.
        jsonParams.put("date_from", datefrom);
        jsonParams.put("to_date", dateto);
        jsonParams.put("to_time", timeto);
        jsonParams.put("time_from", timefrom);
        // The duration is sent as the display text from getDiffBetweenTwoTime, for example "1 days
        // 2 hours 30 min".
        jsonParams.put("duration", binding.duration.getText().toString());
        jsonParams.put("area", binding.area.getText().toString());
        // Each spinner position indexes its own list. Position 0 would pick a placeholder whose id
        // is never set, which is why validation requires positions above 0.
        jsonParams.put("user_state_id", statelist.get(binding.selectstate.getSelectedItemPosition()).getId());
        jsonParams.put("user_district_id", districlist.get(binding.selectdistrict.getSelectedItemPosition()).getId());
        jsonParams.put("user_tahsil_id", tehsillist.get(binding.selecttehsil.getSelectedItemPosition()).getId());
        jsonParams.put("address", binding.mycurrentlocation.getText().toString());
        // farmer_name is the user name stored on the chosen implement, and rentType is always
        // "Implements".
        jsonParams.put("farmer_name", selectedtractorModel.getUser_name());
        jsonParams.put("rentType", "Implements");

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();

        Log.e("url", url);
        Log.e("param", jsonParams.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(jsonParams), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("Rentintractor Request : ", response.toString());
                // On a true status a message is shown and the screen is left through the back
                // action. Otherwise the server's msg text is shown and the form stays open.
                if (response.optBoolean("status")) {
                    Toast.makeText(getActivity(),getResources().getString(R.string.etradingsubmit), Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                } else {
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();

                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pdialog != null) {
                    pdialog.hideDialog();
                }
                Log.e("error", error + "");
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error + "", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //IMPORTANT: set the retry policy
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        // Besides clearing the queue cache, this request is also marked not to be cached.
        jsonObjectRequest.setShouldCache(false);

        //finally queue the request
        requestQueue.add(jsonObjectRequest);
    }


}

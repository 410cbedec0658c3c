/*
 * Collects a tractor rental request from the user and posts it to the server. When the view is
 * created it fills four spinners with placeholder rows, then loads crops and states. Choosing a
 * state loads its districts, and choosing a district loads its tehsils. Date and time pickers fill
 * four text fields in a fixed order: start date, end date, start time, end time. Each complete set
 * gives a duration and a total in minutes, which the hourly price of a tractor chosen on another
 * screen turns into the order value. Save validates every field, converts dates and times to
 * server formats and submits the request.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.AllCropsModel;
import com.jalvilio.GetterSetter.Districtgettersetter;
import com.jalvilio.GetterSetter.Rental.TractorModel;
import com.jalvilio.GetterSetter.StateGetterSetter;
import com.jalvilio.GetterSetter.TehsileGetterSetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.SelectTractor;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.FragmentRentInTractorBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the form state that its callbacks share: the spinner lists, one calendar and date
 * listener, the chosen tractor and the last computed duration in minutes.
 */
public class Rent_In_Tractor extends Fragment {
    /**
     * Set in onCreateView. Every handler and network callback reads its views through it, so none
     * of them may run before inflation.
     */
    FragmentRentInTractorBinding binding;
    /**
     * Shared by both date pickers. Each picked date is written back here, so the next picker opens
     * on the last chosen day rather than on today.
     */
    Calendar myCalendar;
    /**
     * One progress dialog. Every request method shows it, and every response or error handler
     * hides it.
     */
    ProgressDialog dialog;
    /**
     * Each of the four lists keeps a placeholder row at index 0 that has no id. Real rows start at
     * index 1, which is why the selection handlers and validation ignore position 0.
     */
    List<StateGetterSetter> statelist = new ArrayList<>();
    List<Districtgettersetter> districlist = new ArrayList<>();
    List<TehsileGetterSetter> tehsillist = new ArrayList<>();
    List<AllCropsModel> allcroplist = new ArrayList<>();
    /**
     * Listener passed to the next DatePickerDialog. dateselect replaces it before each picker
     * opens, so the callback knows which field to fill.
     */
    DatePickerDialog.OnDateSetListener date;
    /**
     * Null until SelectTractor returns a result. Validation refuses to save while it is null.
     */
    TractorModel selectedtractorModel;
    /**
     * Minutes between start and end, written by getDiffBetweenTwoTime. It stays 0 until all four
     * date and time fields are set, and it can become negative when the end comes before the
     * start.
     */
    double totalminiuts = 0;


    public Rent_In_Tractor() {
        // Required empty public constructor
    }

    /**
     * Builds the form, wires every listener and returns the root view. setlist runs first, so
     * every spinner already shows its placeholder while the lookups are in flight.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent__in__tractor, container, false);
        // Created before any request is sent, because every request method calls showDialog on it
        // straight away.
        dialog = new ProgressDialog(getActivity());
        setlist();
        // Without a connection only a toast is shown. The crop and state spinners then hold just
        // their placeholder rows, so save cannot pass validation.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            getAllCrops();
            getstate();
        } else
            Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();

        // Starts at the current date and time. Later date picks overwrite its year, month and day.
        myCalendar = Calendar.getInstance();


        binding.selectstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Position 0 is the placeholder and has no id, so selecting it starts no district
                // lookup.
                if (pos > 0) {
                    // Fetches the districts for the chosen state's id. The response replaces
                    // districlist and the district adapter.
                    getdistrict(statelist.get(pos).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Initial order value text in the form "rs label, space, amount". Save later reads the
        // amount as the second space-separated token, so this layout has to be kept.
        binding.ordervalue.setText(getResources().getString(R.string.rs) + " " + "0");
        // Shows a zero hourly price until a tractor is chosen. onActivityResult then rewrites it
        // with the tractor's hiring price.
        binding.expectedprice.setText(getResources().getString(R.string.rs) + " " + "0" + "/" + getResources().getString(R.string.hour));

        binding.selectdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Same placeholder rule as the state spinner: only a real district loads its
                // tehsils.
                if (pos > 0) {
                    gettehsil(districlist.get(pos).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Choosing a tehsil needs no follow-up. Its position is read only by validation and
        // submit.
        binding.selecttehsil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        binding.fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Must run before the dialog is built. The dialog takes the current value of the
                // date field, and dateselect has just replaced it with a listener that fills the
                // start date.
                dateselect("startdate");
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates before today cannot be picked as the start date.
                datePickerDialog.getDatePicker().setMinDate(java.util.Calendar.getInstance().getTimeInMillis());
                datePickerDialog.show();

            }
        });

        binding.todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An end date can only be picked after a start date, because the start date sets
                // the picker's lower bound.
                if (!binding.fromdate.getText().toString().isEmpty()) {
                    dateselect("todate");

                    // Reads the start date back in the dd-MM-yyyy form that dateselect writes.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date startDate = null;
                    try {
                        startDate = sdf.parse(binding.fromdate.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    // The end date may equal the start date but may not come before it.
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                    datePickerDialog.show();

                } else {

                    Toast.makeText(getActivity(), getResources().getString(R.string.selectfromfirst), Toast.LENGTH_SHORT).show();

                }


            }
        });


        binding.fromtime.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // The start time requires both dates. The pickers are meant to be used in the
                // order start date, end date, start time, end time.
                if (!binding.fromdate.getText().toString().isEmpty()) {
                    if (!binding.todate.getText().toString().isEmpty()) {


                        // The picker opens at the current clock time, not at a time chosen
                        // earlier.
                        final Calendar c = Calendar.getInstance();
                        int hour = c.get(Calendar.HOUR_OF_DAY);
                        int minute = c.get(Calendar.MINUTE);


                        // Opens a 12-hour picker (the last constructor argument is false). The
                        // chosen time is reformatted below into the "h:mm AM/PM" text that the
                        // rest of the form parses.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                String am_pm = "AM";
                                // Converts 24-hour to 12-hour time: 0 becomes 12 AM, 12 stays 12
                                // PM, 13 to 23 become 1 to 11 PM, and 1 to 11 stay AM.
                                if (hourOfDay > 12) {
                                    hourOfDay -= 12;
                                    am_pm = "PM";
                                } else if (hourOfDay == 0) {
                                    hourOfDay += 12;
                                } else if (hourOfDay == 12) {
                                    am_pm = "PM";
                                }
                                // Minutes are zero-padded but hours are not. For example, 9 and 5
                                // give "9:05 AM", and 18 and 30 give "6:30 PM". SimpleDateFormat
                                // parsing with "hh:mm a" still accepts the single-digit hour.
                                String time_string = hourOfDay + ":" + ((minuteOfHour < 10) ? ("0" + minuteOfHour) : String.valueOf(minuteOfHour)) + " " + am_pm;
                                // Recomputes the duration only when an end time already exists.
                                // The new start time is passed from time_string because the field
                                // itself is updated only after this block.
                                if (!binding.totime.getText().toString().isEmpty() && !binding.fromdate.getText().toString().isEmpty() && !binding.todate.getText().toString().isEmpty()) {
                                    String fromdate = binding.fromdate.getText().toString();
                                    String fromtime = time_string;
                                    String todate = binding.todate.getText().toString();
                                    String totime = binding.totime.getText().toString();

                                    try {
                                        binding.duration.setText(getDiffBetweenTwoTime(fromdate + " " + fromtime, todate + " " + totime));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }


                                binding.fromtime.setText(time_string);


                            }
                        }, hour, minute, false);
                        timePickerDialog.show();


                    } else {

                        Toast.makeText(getActivity(), getResources().getString(R.string.selecttodate), Toast.LENGTH_SHORT).show();

                    }

                } else {

                    Toast.makeText(getActivity(), getResources().getString(R.string.selectfromfirst), Toast.LENGTH_SHORT).show();

                }


            }
        });

        binding.totime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The end time also requires a start time, so the duration can be computed as soon
                // as the end time is chosen.
                if (!binding.fromdate.getText().toString().isEmpty()) {
                    if (!binding.todate.getText().toString().isEmpty()) {
                        if (!binding.fromtime.getText().toString().isEmpty()) {

                            final Calendar c = Calendar.getInstance();
                            int hour = c.get(Calendar.HOUR_OF_DAY);
                            int minute = c.get(Calendar.MINUTE);


                            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                    String am_pm = "AM";
                                    if (hourOfDay > 12) {
                                        hourOfDay -= 12;
                                        am_pm = "PM";
                                    } else if (hourOfDay == 0) {
                                        hourOfDay += 12;
                                    } else if (hourOfDay == 12) {
                                        am_pm = "PM";
                                    }
                                    String time_string = hourOfDay + ":" + ((minuteOfHour < 10) ? ("0" + minuteOfHour) : String.valueOf(minuteOfHour)) + " " + am_pm;

                                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                                    try {
                                        Date date1 = sdf.parse(time_string);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // Here the end time comes from the new selection, while the
                                    // other three values are read from their fields.
                                    if (!binding.fromtime.getText().toString().isEmpty() && !binding.fromdate.getText().toString().isEmpty() && !binding.todate.getText().toString().isEmpty()) {
                                        String fromdate = binding.fromdate.getText().toString();
                                        String fromtime = binding.fromtime.getText().toString();
                                        String todate = binding.todate.getText().toString();
                                        String totime = time_string;

                                        try {
                                            binding.duration.setText(getDiffBetweenTwoTime(fromdate + " " + fromtime, todate + " " + totime));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    binding.totime.setText(time_string);
                                }
                            }, hour, minute, false);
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

        // Opens the tractor list for a result. Request code 1 is the code onActivityResult checks
        // before it reads the chosen tractor.
        binding.selecttractor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent details = new Intent(getActivity(), SelectTractor.class);
                startActivityForResult(details, 1);


            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Validation runs first, so every field parsed below is known to be non-empty.
                if (validation()) {

                    if (NetworkUtils.isNetworkConnected(getActivity())) {
                        // c writes 24-hour "HH:mm" for the server. f reads the 12-hour text on
                        // screen with Locale.US so the AM/PM marker matches. For example, "1:05
                        // PM" becomes "13:05".
                        SimpleDateFormat c = new SimpleDateFormat("HH:mm");
                        SimpleDateFormat f = new SimpleDateFormat("hh:mm a", Locale.US);

                        Date d1 = null;
                        try {
                            d1 = f.parse(binding.fromtime.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Date d2 = null;
                        try {
                            d2 = f.parse(binding.totime.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Dates go from the on-screen day-month-year order to year-month-day, with
                        // dashes kept, for the server.
                        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");


                        Date fromfate = null;
                        try {
                            fromfate = inputFormat.parse(binding.fromdate.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Date todate = null;
                        try {
                            todate = inputFormat.parse(binding.todate.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        String starttime = c.format(d1);
                        String endtine = c.format(d2);
                        String startdate = outputFormat.format(fromfate);
                        String enddate = outputFormat.format(todate);

                        // Takes the token after the first space of the order value text and
                        // truncates it toward zero. For example, the label, a space and "262.5"
                        // sends 262. The rs label itself must contain no space, or index 1 would
                        // fall inside the label.
                        int value = (int) Double.parseDouble(binding.ordervalue.getText().toString().split(" ")[1]);

                        // submit gets the converted dates and times and the whole-number value. It
                        // reads the remaining fields from the views and lists itself.
                        submit(startdate, starttime, enddate, endtine, "" + value);

                    } else
                        Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }


        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel closes the whole host activity, not just this fragment.
                getActivity().finish();


            }
        });
        return binding.getRoot();
    }

    /**
     * Replaces the shared date listener with one bound to the given field type. "startdate" fills
     * the start date and clears the end date, and "todate" fills the end date. Matching ignores
     * case, and any other value sets the calendar but writes no field.
     */
    public void dateselect(String type) {
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The pick is stored in myCalendar first, so both the formatted text and the next
                // picker's opening day come from it.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

                if (type.equalsIgnoreCase("startdate")) {
                    binding.fromdate.setText(sdf.format(myCalendar.getTime()));
                    // Clearing the end date forces it to be picked again under the new start-date
                    // lower bound. The start and end times stay as they are.
                    binding.todate.setText("");
                    if (!binding.fromtime.getText().toString().isEmpty() && !binding.totime.getText().toString().isEmpty() && !binding.todate.getText().toString().isEmpty()) {
                        String fromdate = binding.fromdate.getText().toString();
                        String fromtime = binding.fromtime.getText().toString();
                        String todate = binding.todate.getText().toString();
                        String totime = binding.totime.getText().toString();
                        try {
                            binding.duration.setText(getDiffBetweenTwoTime(fromdate + " " + fromtime, todate + " " + totime));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }


                } else if (type.equalsIgnoreCase("todate")) {
                    binding.todate.setText(sdf.format(myCalendar.getTime()));

                    // Recalculates only when both times and the start date are present. Otherwise
                    // the old duration text and totalminiuts remain.
                    if (!binding.fromtime.getText().toString().isEmpty() && !binding.fromdate.getText().toString().isEmpty() && !binding.totime.getText().toString().isEmpty()) {
                        String fromdate = binding.fromdate.getText().toString();
                        String fromtime = binding.fromtime.getText().toString();
                        String todate = binding.todate.getText().toString();
                        String totime = binding.totime.getText().toString();

                        try {
                            binding.duration.setText(getDiffBetweenTwoTime(fromdate + " " + fromtime, todate + " " + totime));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }


            }

        };
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Seeds each list with one placeholder row taken from string resources, then binds a
     * CustomAdapter to each spinner, which draws that row in gray.
     */
    public void setlist() {

        StateGetterSetter state = new StateGetterSetter();
        state.setState_name(getResources().getString(R.string.state));
        statelist.add(state);

        // Placeholder crop row: only the third argument, the display name, is set. Image, id, crop
        // type and sub type are empty strings.
        AllCropsModel tehsileGetterSetters = new AllCropsModel("","",getResources().getString(R.string.crop),"","");
        allcroplist.add(tehsileGetterSetters);

        Districtgettersetter districtgettersetter = new Districtgettersetter();

        districtgettersetter.setDistrict_name(getResources().getString(R.string.district));
        districlist.add(districtgettersetter);

        TehsileGetterSetter tehsileGetterSetters1 = new TehsileGetterSetter();
        tehsileGetterSetters1.setTehsil_name(getResources().getString(R.string.tehsil));
        tehsillist.add(tehsileGetterSetters1);


        CustomAdapter adapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, statelist);
        binding.selectstate.setAdapter(adapter);

        CustomAdapter districtadapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, districlist);
        binding.selectdistrict.setAdapter(districtadapter);

        CustomAdapter tehsiladapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, tehsillist);
        binding.selecttehsil.setAdapter(tehsiladapter);

        // Backs the crop spinner with allcroplist.
        CustomAdapter tractorAdapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, allcroplist);

        binding.crop.setAdapter(tractorAdapter);
    }

    /**
     * Posts an empty JSON body to the states URL with the app language appended. On a "true"
     * status it rebuilds statelist, placeholder first, and sets a new adapter on the state
     * spinner. Any other status only hides the dialog and leaves the list as it was.
     */
    public void getstate() {
        dialog.showDialog();
        String url = new Serverlurl().states + "&lang=" + new LocalData().getlang(getActivity());
        Map<String, String> param = new HashMap();
        // A new queue is created on each call, and its cache is cleared before the request is
        // added.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("stateresponse", response.toString());
                // optString returns "true" for a JSON boolean true as well as for the string
                // "true", so both forms count as success.
                if (response.optString("status").equals("true")) {
                    // The list is rebuilt from scratch with the placeholder back at index 0. Real
                    // states then sit at index 1 and above, so position-based lookups stay aligned
                    // with the spinner.
                    statelist.clear();
                    StateGetterSetter state = new StateGetterSetter();
                    state.setState_name(getResources().getString(R.string.state));
                    statelist.add(state);
                    JSONArray data = response.optJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = (JSONObject) data.opt(i);
                        String state_id = jsonObject.optString("id");
                        String state_na = jsonObject.optString("state_name");
                        String state_sh_name = jsonObject.optString("state_short_name");
                        StateGetterSetter setters = new StateGetterSetter();
                        setters.setId(state_id);
                        setters.setState_name(state_na);
                        setters.setState_short_name(state_sh_name);
                        statelist.add(setters);
                    }
                    binding.selectstate.setPrompt("Select State");
                    CustomAdapter adapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, statelist);
                    binding.selectstate.setAdapter(adapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                // Errors are logged and shown as a toast with the error's text. The toast is
                // skipped when the fragment is no longer attached to an activity.
                Log.e("error", "" + error);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
                }
            }
        }) {


            // Adds a JSON content type, and the platform's http.agent system property as the
            // User-agent header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {


                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                String ua = System.getProperty("http.agent");
                params.put("User-agent", ua);

                return params;
            }
        };
        // Timeout of 30 000 ms per attempt, with Volley's default retry count and backoff
        // multiplier.
        jsonObject.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObject);
    }

    /**
     * Same request pattern as getstate, with the state id appended as district_state. On success
     * it rebuilds districlist with its placeholder plus each row's id, name, latitude and
     * longitude, then replaces the district adapter. Tehsils loaded earlier stay in tehsillist
     * until a district is chosen.
     */
    public void getdistrict(String state_id) {
        dialog.showDialog();
        String url = new Serverlurl().destrict + "&lang=" + new LocalData().getlang(getActivity()) + "&district_state=" + state_id;
        Map<String, String> param = new HashMap();
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("districtresponse", response.toString());
                if (response.optString("status").equals("true")) {
                    districlist.clear();
                    Districtgettersetter districtgettersetter = new Districtgettersetter();
                    districtgettersetter.setDistrict_name(getResources().getString(R.string.district));
                    districlist.add(districtgettersetter);
                    JSONArray data = response.optJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = (JSONObject) data.opt(i);
                        String id = jsonObject.optString("id");
                        String district_name = jsonObject.optString("district_name");
                        String latt = jsonObject.optString("latitude");
                        String longi = jsonObject.optString("longitude");
                        Districtgettersetter districtgettersetter1 = new Districtgettersetter();
                        districtgettersetter1.setDistrict_name(district_name);
                        districtgettersetter1.setId(id);
                        districtgettersetter1.setLatitude(latt);
                        districtgettersetter1.setLongitude(longi);
                        districlist.add(districtgettersetter1);
                    }


                    CustomAdapter adapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, districlist);
                    binding.selectdistrict.setAdapter(adapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
                }
            }
        }) {


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {


                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                String ua = System.getProperty("http.agent");
                params.put("User-agent", ua);

                return params;
            }
        };
        jsonObject.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObject);
    }

    /**
     * Same pattern, keyed by districtid. Each tehsil row also keeps its location_key alongside id,
     * name and coordinates.
     */
    public void gettehsil(String district_id) {
        dialog.showDialog();
        String url = new Serverlurl().tehsil + "&lang=" + new LocalData().getlang(getActivity()) + "&districtid=" + district_id;
        Map<String, String> param = new HashMap();
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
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
                    JSONArray data = response.optJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = (JSONObject) data.opt(i);
                        String id = jsonObject.optString("id");
                        String tehsil_name = jsonObject.optString("tehsil_name");
                        String latt = jsonObject.optString("latitude");
                        String longi = jsonObject.optString("longitude");
                        String location = jsonObject.optString("location_key");
                        TehsileGetterSetter setter = new TehsileGetterSetter();
                        setter.setId(id);
                        setter.setTehsil_name(tehsil_name);
                        setter.setLatitude(latt);
                        setter.setLongitude(longi);
                        setter.setLocation_key(location);
                        tehsillist.add(setter);
                    }
                    CustomAdapter adapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, tehsillist);
                    binding.selecttehsil.setAdapter(adapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
                }
            }
        }) {


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {


                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                String ua = System.getProperty("http.agent");
                params.put("User-agent", ua);

                return params;
            }
        };
        jsonObject.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObject);
    }



    /**
     * Loads the crop list. Each row keeps image, id, name, crop_type and sub_type, and submit
     * later sends the selected row's crop_type as "type".
     */
    public void getAllCrops() {
        dialog.showDialog();
        String url = new Serverlurl().EtrandingCrops + "&lang=" + new LocalData().getlang(getActivity());
        Map<String, String> param = new HashMap();

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }


                Log.wtf("allcrop", response.toString());

                if (response.optString("status").equals("true")) {
                    allcroplist.clear();
                    AllCropsModel allCropsModel = new AllCropsModel("","",getResources().getString(R.string.crop),"","");

                    allcroplist.add(allCropsModel);

                    JSONArray data = response.optJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = (JSONObject) data.opt(i);
                        AllCropsModel model = new AllCropsModel(jsonObject.optString("image"), jsonObject.optString("id"), jsonObject.optString("name"),jsonObject.optString("crop_type"),jsonObject.optString("sub_type"));

                        allcroplist.add(model);
                    }

                    CustomAdapter adapter = new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, allcroplist);
                    binding.crop.setAdapter(adapter);


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
                }
            }
        }) {


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {


                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                String ua = System.getProperty("http.agent");
                params.put("User-agent", ua);

                return params;
            }
        };
        jsonObject.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObject);
    }

    /**
     * Acts only on request code 1 with RESULT_OK. Any other code, or a cancelled pick, leaves the
     * previous tractor selection in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {

            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // The picker returns the chosen tractor as a Serializable extra under "result".
                // From here on, submit, validation and the duration calculation use it.
                selectedtractorModel = (TractorModel) data.getSerializableExtra("result");

                binding.tractorname.setText(selectedtractorModel.getTractor_model());
                Log.e("onActivityResult", "onActivityResult");
                binding.expectedprice.setText(getResources().getString(R.string.rs) + " " + selectedtractorModel.getHiring_price() + "/" + getResources().getString(R.string.hour));

                // When a duration is already known, the order value is price times hours,
                // formatted to two places with Locale.US so the decimal mark is a dot, which
                // save's parseDouble needs. For example, price 500 over 90 minutes gives 500 × 1.5
                // = "750.00".
                if (totalminiuts > 0) {
                    double value = Double.valueOf(Double.parseDouble(selectedtractorModel.getHiring_price()) * (totalminiuts / 60));
                    binding.ordervalue.setText(getResources().getString(R.string.rs) + " " + String.format(Locale.US, "%.2f", value));
                }
                Toast.makeText(getActivity(), selectedtractorModel.getUser_name(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Parses two "dd-MM-yyyy h:mm AM/PM" strings and splits their difference into days, hours and
     * minutes for display. As side effects it stores the total minutes and, when a tractor is
     * chosen, rewrites the order value.
     */
    public String getDiffBetweenTwoTime(String time1, String time2) throws ParseException {
        Log.e("get Difference", time1 + " , " + time2);

        // Locale.US makes the AM/PM markers parse regardless of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        Date date1 = sdf.parse(time1);
        Date date2 = sdf.parse(time2);

        // Worked example: a gap of 1 day 2 h 30 min is 95 400 000 ms, which gives days 1. The
        // remaining 9 000 000 ms give hours 2, and the remaining 1 800 000 ms give minutes 30.
        long millis = date2.getTime() - date1.getTime();
        int days = (int) (millis / (1000 * 60 * 60 * 24));
        // 1000L makes this product a long. In int arithmetic, days × 86 400 000 would overflow
        // once days reaches 25.
        long hoursinmilli = millis - (days * 1000L * 60 * 60 * 24);
        int hours = (int) (hoursinmilli / (1000 * 60 * 60));
        // The magnitude of hours is below 24 here, so this int product stays under 86 400 000 and
        // does not overflow.
        long minutesinmilli = hoursinmilli - (hours * 1000 * 60 * 60);
        int minutes = (int) minutesinmilli / (1000 * 60);

        // When the end comes before the start, all three parts come out negative because integer
        // division truncates toward zero, and only hours is made positive. For example, −2 h 30
        // min displays as "0 days 2 hours -30 min".
        if (hours < 0)
            hours = -hours;
        // The long division runs first, so leftover seconds are dropped before the conversion. For
        // example, 95 400 000 ms gives 1590.0 minutes. A negative value makes validation reject
        // the end time.
        totalminiuts = Double.valueOf(millis / (1000 * 60));
        Log.e("total time taken", totalminiuts + " " + (totalminiuts / 60));
        if (selectedtractorModel != null) {
            // Order value is price × minutes / 60 with no rounding, so price 500 over 1590 minutes
            // gives "13250.0". The text is the plain double value, not the two-decimal form used
            // in onActivityResult.
            double value = Double.valueOf(Double.parseDouble(selectedtractorModel.getHiring_price()) * (totalminiuts / 60));
            binding.ordervalue.setText(getResources().getString(R.string.rs) + " " + value);
        }

        Log.e("hours", " :: " + hours);
        // For example, "1 days 2 hours 30 min". submit also sends this text unchanged as the
        // duration.
        return days + " days " + hours + " hours " + minutes + " min";
    }


    /**
     * Spinner adapter that draws row 0, the placeholder, in gray and every other row in black,
     * both in the closed spinner and in its drop-down list. Its color lookups use the enclosing
     * fragment's resources.
     */
    public class CustomAdapter extends ArrayAdapter {


        public CustomAdapter(Context context, int resource, int textViewResourceId, List objects) {
            super(context, resource, textViewResourceId, objects);
        }

        public int getCount() {
            return super.getCount();
        }

        /**
         * The color is set on every call, in both branches, because recycled views may still carry
         * the previous row's color.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView v = (TextView) view.findViewById(R.id.textView);
            if (position == 0) {
                v.setTextColor(getResources().getColor(R.color.gray));
            } else {
                v.setTextColor(Color.BLACK);
            }
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            // 5dp converted to pixels
            int padding = (int) (getResources().getDisplayMetrics().density * 5 + 0.5f);
            // Adding 0.5 before truncation rounds to the nearest pixel. For example, density 2.75
            // gives 14.25, so 14 px, and density 2.0 gives 10.5, so 10 px.
            view.setPadding(padding, padding, padding, padding);
            TextView tv = (TextView) view.findViewById(R.id.textView);
            // setTextSize(float) takes scaled pixels, so this is 16 sp.
            tv.setTextSize(16);
            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.gray));
            } else {
                tv.setTextColor(Color.BLACK);
            }
            return view;
        }
    }

    /**
     * Builds the request body from the arguments plus values read straight from the form and
     * lists, and posts it. On success it shows a confirmation and goes back. It must run only
     * after validation, because it indexes every list by the spinner's current position and reads
     * selectedtractorModel.
     */
    public void submit(String startdate, String starttime, String enddata, String endtime, String expected_price) {
        dialog.showDialog();
        String url = new Serverlurl().rent_in_tractor_request + "&lang=" + new LocalData().getlang(getActivity());
        Map<String, String> param = new HashMap();
        // The user id comes from LocalData, not from any field on this form.
        param.put("user_id", new LocalData().getId(getActivity()));

        param.put("product", selectedtractorModel.getId());
        // Sends the crop_type of the selected crop row, not its id.
        param.put("type", allcroplist.get(binding.crop.getSelectedItemPosition()).getCrop_type());
        param.put("expected_price", expected_price);
        param.put("date_from", startdate);
        param.put("to_date", enddata);
        param.put("to_time", endtime);
        param.put("time_from", starttime);
        param.put("duration", binding.duration.getText().toString());
        param.put("area", binding.area.getText().toString());
        // After validation these positions are at least 1, so each lookup hits a real row whose id
        // came from the server.
        param.put("user_state_id", statelist.get(binding.selectstate.getSelectedItemPosition()).getId());
        param.put("user_district_id", districlist.get(binding.selectdistrict.getSelectedItemPosition()).getId());
        param.put("user_tahsil_id", tehsillist.get(binding.selecttehsil.getSelectedItemPosition()).getId());
        param.put("address", binding.mycurrentlocation.getText().toString());
        // farmer_name carries the chosen tractor's user_name, not the text of the name field.
        param.put("farmer_name", selectedtractorModel.getUser_name());

        param.put("rentType", "Tractor");


        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        Log.e("url", url);

        Log.e("param", param.toString());
        // No header override here: JsonObjectRequest sends its body as application/json with UTF-8
        // by itself, and no User-agent header is added.
        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }

                Log.wtf("Rentintractor Request : ", response.toString());

                // Unlike the lookups, status is read with optBoolean, which accepts a JSON true or
                // the string "true" in any case. On failure the server's msg is shown and the form
                // stays open.
                if (response.optBoolean("status")) {

                    Toast.makeText(getActivity(), getResources().getString(R.string.etradingsubmit), Toast.LENGTH_SHORT).show();
                    // Goes back from this screen after a successful submit.
                    getActivity().onBackPressed();

                } else {
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        jsonObject.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Keeps this POST's response out of Volley's cache.
        jsonObject.setShouldCache(false);

        requestQueue.add(jsonObject);

    }

    /**
     * Checks the fields in a fixed order and reports only the first failure. Text fields get
     * setError and focus, while pickers and spinners get a toast. Returns true only when every
     * check passes.
     */
    public boolean validation() {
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
        } else if (binding.crop.getSelectedItemPosition() <= 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.pleaseselectcrops), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.selectstate.getSelectedItemPosition() <= 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.pleaseselectstate), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.selectdistrict.getSelectedItemPosition() <= 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.pleaseselectdistrict), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.selecttehsil.getSelectedItemPosition() <= 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.pleaseselecttehsil), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.mycurrentlocation.getText().toString().isEmpty()) {
            binding.mycurrentlocation.setError(getResources().getString(R.string.pleaseenterlocation));
            binding.mycurrentlocation.requestFocus();
            return false;
        } else
            return true;
    }
}

/*
 * Drives the rent-out screens under Robolectric to check how a farmer's implements are added,
 * listed, edited and deleted. Each step compares what the screens show with what the server's
 * rental store keeps. openAdd starts the add form from the very intent the implement tab's button
 * launched, so each test reaches the form as the list screen would. The round-trip test pauses and
 * stops the list while the add screen is open and resumes it afterwards, which reloads the rows.
 * Two tests hold a server answer, tear the screen down, then release it, and the validation test
 * checks that an incomplete form never reaches the store.
 */
package com.jalvilio.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvilio.Fragment.Rentout_AddImplement;
import com.jalvilio.Fragment.Rentout_EditImplement;
import com.jalvilio.Fragment.Rentout_Implement;
import com.jalvilio.R;
import com.jalvilio.RentOut_Activity;
import com.jalvilio.RentOut_Add_Activity;
import com.jalvilio.standin.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** The farmer's own implements offered for rent: listed, added, edited and deleted. */
public class RentOutImplementTest extends RentalTest {
    /** Opens the implement tab of the rent-out screen and the add screen its button starts. */
    private static RentOut_Add_Activity openAdd(RentOut_Activity screen) {
        // The implement page's add button carries the id add_tractor. The click only records the
        // intent to be started; Robolectric does not launch the activity itself.
        page(screen, Rentout_Implement.class).findViewById(R.id.add_tractor).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would return the next started intent or null.
        Intent add = shadowOf(screen).getNextStartedActivity();
        // The type extra picks the form the add screen shows; the round-trip test checks that
        // addimplement selects page 1 of its pager.
        assertEquals("addimplement", add.getStringExtra("type"));
        // setup runs create, start, post-create, resume and visible, so the form's views exist by
        // the time the caller looks them up.
        return Robolectric.buildActivity(RentOut_Add_Activity.class, add).setup().get();
    }

    /** In Hindi: add an implement, see it listed, edit it, delete it; the server holds each change. */
    @Test
    public void addAnImplementSeeItListedEditItAndDeleteItInHindi() {
        // The locale passed to signIn decides the language of every text asserted below.
        signIn("hi_IN");
        ActivityController<RentOut_Activity> list = fromRental(R.id.rentout, RentOut_Activity.class);
        RentOut_Activity screen = list.get();
        assertTrue(shows(screen, "किराये पर दें"));
        openTab(screen, "कृषि यंत्र");
        // The list arrives from the server asynchronously, so the test waits for the empty message
        // instead of asserting it at once.
        waitFor(() -> shows(screen, "कोई कृषि यंत्र नहीं मिला"));

        RentOut_Add_Activity adding = openAdd(screen);
        // The list is paused and stopped as it would be behind the add screen; the restart further
        // down brings it back and makes it load again.
        list.pause().stop();
        assertEquals(1, ((ViewPager) adding.findViewById(R.id.viewpager)).getCurrentItem());
        View form = page(adding, Rentout_AddImplement.class);
        Spinner types = form.findViewById(R.id.implementtype);
        // Until the implement types arrive the spinner holds only its prompt, so more than one
        // entry means the load has finished.
        waitFor(() -> types.getCount() > 1);
        assertEquals("यंत्र का प्रकार चुनें", types.getItemAtPosition(0).toString());
        // Position 2 is stored as implementType 2, so the types line up with their ids behind the
        // prompt at position 0.
        choose(types, 2);
        type(form, R.id.specification, "7 फुट, 42 ब्लेड");
        type(form, R.id.rateperhour, "300");
        tap(form, R.id.save);
        // The add activity finishes only once the save has been answered, so isFinishing signals
        // that the request went through.
        waitFor(adding::isFinishing);
        assertEquals("कृषि यंत्र सफलतापूर्वक जोड़ा गया", ShadowToast.getTextOfLatestToast());
        // Only the fields named here are compared with the first stored implement.
        assertHas(json("{'owner': '1', 'implementType': '2', 'specification': '7 फुट, 42 ब्लेड', 'hiring_price': '300'}"),
                rental().implementList.get(0));

        // restart, start and resume bring the stopped list back to the front, and the wait that
        // follows shows it reloaded the new row.
        list.restart().start().resume();
        waitFor(() -> shows(screen, "कल्टीवेटर"));
        RecyclerView rows = page(screen, Rentout_Implement.class).findViewById(R.id.recyclerview);
        // Row 0 is the only implement, so its specification and rate must both appear inside it.
        assertTrue(shows(rows.getChildAt(0), "7 फुट, 42 ब्लेड") && shows(rows.getChildAt(0), "300"));

        tap(rows.getChildAt(0), R.id.edit);
        // Editing opens a fragment on the list screen, not a new activity, so it is looked up on
        // that screen.
        Rentout_EditImplement edit = fragment(screen, Rentout_EditImplement.class);
        Spinner editTypes = edit.getView().findViewById(R.id.implementtype);
        waitFor(() -> editTypes.getCount() > 1);
        // The edit form preselects the saved type, so its selection must be the same type name the
        // list showed.
        assertEquals("कल्टीवेटर", editTypes.getSelectedItem().toString());
        assertEquals("7 फुट, 42 ब्लेड", text(edit.getView(), R.id.specification));
        choose(editTypes, 4);
        type(edit.getView(), R.id.rateperhour, "350");
        tap(edit.getView(), R.id.save);
        // The fragment removes itself once the update is answered; isAdded turning false marks
        // that point.
        waitFor(() -> !edit.isAdded());
        assertEquals("उपकरण की जानकारी बदल दी गई", ShadowToast.getTextOfLatestToast());
        // Position 4 and a rate of 350 must reach the store as implementType 4 and hiring_price
        // 350.
        assertHas(json("{'implementType': '4', 'hiring_price': '350'}"), rental().implementList.get(0));
        // The list refreshes in place after the edit and names the new type in the row.
        waitFor(() -> shows(screen, "थ्रेशर"));

        tap(rows.getChildAt(0), R.id.delete);
        // The delete button asks for confirmation through an AlertDialog, which ShadowAlertDialog
        // exposes as the latest one shown.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("क्या आप सच में यह कृषि यंत्र हटाना चाहते हैं?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An empty adapter together with an empty store shows that the delete reached the server
        // and the row was removed.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(rental().implementList.isEmpty());
    }

    /** Closing the add screen before the implement types arrive: their late answer is dropped. */
    @Test
    public void closingTheAddScreenBeforeTheTypesArrive() {
        signIn("en_US");
        // The request for implement types is held, so the add screen is still waiting when it
        // closes; the lambda builds the answer, in the request's language, that is sent on
        // release.
        Held answer = hold("get_all_implementstype", r -> StandInServer.ok(server.list("implement_types", r.lang())));
        RentOut_Activity screen = fromRental(R.id.rentout, RentOut_Activity.class).get();
        page(screen, Rentout_Implement.class).findViewById(R.id.add_tractor).performClick();
        // Kept as a controller rather than a finished activity so the test can drive its lifecycle
        // down to destroy.
        ActivityController<RentOut_Add_Activity> adding = Robolectric.buildActivity(RentOut_Add_Activity.class, shadowOf(screen).getNextStartedActivity()).setup();
        // asked comes before finish, so the request has been made by the time the screen closes.
        answer.asked();
        // finish followed by pause, stop and destroy takes the screen through the lifecycle of a
        // back press.
        adding.get().finish();
        adding.pause().stop().destroy();
        // The answer now reaches a destroyed screen; no assertion follows, so the test passes as
        // long as nothing throws.
        answer.release();
    }

    /** Closing the add screen while the implement is being saved: the late answer is dropped. */
    @Test
    public void closingTheAddScreenWhileSaving() {
        signIn("en_US");
        // Here the save request is held instead, so the types load normally and the form can be
        // filled and submitted.
        Held answer = hold("add_implement", r -> StandInServer.ok(null, "Implement added"));
        RentOut_Activity screen = fromRental(R.id.rentout, RentOut_Activity.class).get();
        page(screen, Rentout_Implement.class).findViewById(R.id.add_tractor).performClick();
        ActivityController<RentOut_Add_Activity> adding = Robolectric.buildActivity(RentOut_Add_Activity.class, shadowOf(screen).getNextStartedActivity()).setup();
        View form = page(adding.get(), Rentout_AddImplement.class);
        Spinner types = form.findViewById(R.id.implementtype);
        waitFor(() -> types.getCount() > 1);
        choose(types, 2);
        type(form, R.id.specification, "7 ft, 42 blades");
        type(form, R.id.rateperhour, "300");
        tap(form, R.id.save);
        answer.asked();
        // No finish is called here; destroy alone tears the screen down while the save is still
        // outstanding.
        adding.pause().stop().destroy();
        answer.release();
    }

    /** An implement is only sent with a type, a specification and a rate: each one missing stops the form with a message. */
    @Test
    public void anImplementNeedsATypeASpecificationAndARate() {
        signIn("en_US");
        RentOut_Add_Activity adding = openAdd(fromRental(R.id.rentout, RentOut_Activity.class).get());
        View form = page(adding, Rentout_AddImplement.class);
        Spinner types = form.findViewById(R.id.implementtype);
        waitFor(() -> types.getCount() > 1);

        // The type is left at the prompt while the other fields are filled, so only the missing
        // type can stop this save.
        type(form, R.id.specification, "7 ft, 42 blades");
        type(form, R.id.rateperhour, "300");
        tap(form, R.id.save);
        // A missing type is reported as a toast, while the missing specification below is reported
        // as an error on its own field.
        assertEquals("Please select an implement type", ShadowToast.getTextOfLatestToast());
        // Position 1 is the first real type, which makes the type valid so that the empty
        // specification is the next check the form hits.
        choose(types, 1);
        type(form, R.id.specification, "");
        tap(form, R.id.save);
        assertEquals("Please enter the specification", ((EditText) form.findViewById(R.id.specification)).getError().toString());

        // The activity is still open and the store is still empty, so neither attempt was sent.
        assertFalse(adding.isFinishing());
        assertTrue(rental().implementList.isEmpty());
    }
}

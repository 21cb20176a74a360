/*
 * Checks the data binding layouts and their generated binding classes under Robolectric. The first
 * test walks every layout in R.layout and keeps those the generated DataBinderMapperImpl knows. It
 * inflates each one through DataBindingUtil and checks both the binding's class and that every
 * public view field was found. The other tests check that bind refuses a root from another layout,
 * that it returns the binding already attached to a root, and that model changes reach views and,
 * for one field, view changes reach the model. All inflation uses one inflater themed with
 * AppTheme.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.airtelmyplan.BR;
import com.torriren.airtelmyplan.DataBinderMapperImpl;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.basic.MyNetModel;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * A themed context lets layouts resolve theme attributes while they are inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        // Layouts whose binding class name does not follow from the file name, each mapped to its
        // simple class name in the databinding package.
        Map<String, String> namedOtherwise = new HashMap<>();
        namedOtherwise.put("activity_login", "LoginBinding");
        namedOtherwise.put("activity_mynet_details", "MyNetSummeryBinding");
        namedOtherwise.put("activity_mynet_package", "MyNetBinding");
        namedOtherwise.put("activity_mynet_package_copy", "MyNetBindingCopy");
        namedOtherwise.put("internet_packs_adapter", "InternetPackDetailsBinding");
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper returns 0 for a tag it has no binding for, which marks a plain layout
            // without data binding; such layouts are skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            String className = namedOtherwise.get(name);
            if (className == null) {
                // Converts snake case into the default class name: activity_login_otp becomes
                // ActivityLoginOtpBinding.
                StringBuilder camel = new StringBuilder();
                for (String part : name.split("_")) {
                    camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                className = camel + "Binding";
            }
            Class<?> bindingClass = Class.forName("com.torriren.airtelmyplan.databinding." + className);
            // The layout name is the failure message, so a failure points at the layout whose
            // binding has another class.
            assertTrue(name, bindingClass.isInstance(binding));
            for (Field view : bindingClass.getDeclaredFields()) {
                // Public view fields hold the layout's views with ids; a null one means the
                // binding did not find that view.
                if (Modifier.isPublic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
        // Adding or removing a data binding layout changes this count of 42, so layouts cannot
        // drop out of data binding unnoticed.
        assertEquals(42, layouts);
    }

    @Test
    public void refusesARootTaggedForAnotherLayout() {
        // Inflated as a plain view, so its root carries the layout/activity_login_0 tag but no
        // binding yet.
        View loginRoot = inflater.inflate(R.layout.activity_login, null, false);
        try {
            ActivityHomeBinding.bind(loginRoot);
            fail();
        } catch (IllegalArgumentException expected) {
            // The exception message names the tag actually found on the root, here the login
            // layout's tag.
            assertTrue(expected.getMessage().contains("layout/activity_login_0"));
        }
    }

    @Test
    public void bindFindsTheBindingOfAnInflatedRoot() {
        LoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
        // A root inflated through DataBindingUtil keeps its binding, so both bind calls return
        // that same instance rather than a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        assertSame(binding, LoginBinding.bind(binding.getRoot()));

        View root = inflater.inflate(R.layout.activity_login_otp, null, false);
        ActivityLoginOtpBinding bound = DataBindingUtil.bind(root);
        // The first bind of a plain root attaches a binding, and a second bind returns that same
        // one.
        assertSame(bound, DataBindingUtil.bind(root));
    }

    @Test
    public void dataModelShowsTheOfferTitle() {
        InternetPackDetailsBinding binding = InternetPackDetailsBinding.inflate(inflater);
        BasicOfferModel offer = new BasicOfferModel();
        offer.setTitle("Weekly 5 GB");
        binding.setDataModel(offer);
        // Bindings are normally applied later on the main thread; this call applies them at once
        // so the view can be read.
        binding.executePendingBindings();
        assertEquals("Weekly 5 GB", binding.title.getText().toString());
    }

    @Test
    public void myNetModelAndPackFieldsStayInStep() {
        MyNetBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_mynet_package, null, false);
        MyNetModel model = new MyNetModel();
        model.setInternetPack("1024");
        binding.setMyNetModel(model);
        // Idling the main looper runs the pending bindings, here in place of
        // executePendingBindings.
        shadowOf(getMainLooper()).idle();
        assertEquals("1024", binding.internetPackValue.getText().toString());

        model.setSmsPack("100");
        // BR._all tells the binding that every property may have changed, so all bound views
        // refresh.
        model.notifyPropertyChanged(BR._all);
        shadowOf(getMainLooper()).idle();
        assertEquals("100", binding.smsPackValue.getText().toString());

        // Two-way binding writes the new text back into the model before setText returns, which
        // the next line relies on.
        binding.talkTimePackValue.setText("300");
        assertEquals("300", model.getTalkTimePack());
    }
}

/*
 * Inflates each listed view-binding class with a themed inflater and asserts that its root and
 * every public instance field are non-null. Each class is reached by reflection through its static
 * one-argument inflate method, so a new binding only has to be added to the array. For
 * ActivityHistoryBinding, a missing view already fails inside bind, and the exception reaches the
 * test wrapped in an InvocationTargetException.
 */
package app.elbelio.nitterizeme;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import app.elbelio.nitterizeme.databinding.ActivityHistoryBinding;
import app.elbelio.nitterizeme.databinding.ActivityPopupInstanceBinding;
import app.elbelio.nitterizeme.databinding.ActivitySettingsBinding;
import app.elbelio.nitterizeme.databinding.ContentMainBinding;
import app.elbelio.nitterizeme.databinding.DrawerAppPickerBinding;
import app.elbelio.nitterizeme.databinding.DrawerCheckAppBinding;
import app.elbelio.nitterizeme.databinding.DrawerDefaultAppBinding;
import app.elbelio.nitterizeme.databinding.DrawerHistoryEntryBinding;
import app.elbelio.nitterizeme.databinding.DrawerInstanceBinding;
import app.elbelio.nitterizeme.databinding.DrawerServiceCardBinding;
import app.elbelio.nitterizeme.databinding.PopupInstanceInfoBinding;
import app.elbelio.nitterizeme.databinding.PopupInvidiousSettingsInfoBinding;
import app.elbelio.nitterizeme.databinding.PopupUnshortenBinding;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** J7: every view-binding class inflates its layout and binds every view. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsEveryView() throws Exception {
        // The app theme is wrapped around the application context so views that read theme
        // attributes, such as the MaterialToolbar in activity_history, can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityHistoryBinding.class, ActivityPopupInstanceBinding.class,
                ActivitySettingsBinding.class, ContentMainBinding.class, DrawerAppPickerBinding.class,
                DrawerCheckAppBinding.class, DrawerDefaultAppBinding.class, DrawerHistoryEntryBinding.class,
                DrawerInstanceBinding.class, DrawerServiceCardBinding.class, PopupInstanceInfoBinding.class,
                PopupInvidiousSettingsInfoBinding.class, PopupUnshortenBinding.class};
        for (Class<?> type : bindings) {
            // The target is null because inflate is static; this overload inflates without a
            // parent.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            // getFields returns only public fields; static ones are skipped, as they belong to no
            // binding instance.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}

package nj.haojing.jywuwei;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.base.JyBaseApplication;
import nj.haojing.jywuwei.base.util.GlideImageLoader;
import nj.haojing.jywuwei.main.model.HomeRepository;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts the framework from the manifest's ConfigModule, builds the app component and runs the app's own delegate. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest extends AppRun {
    @Test
    public void applicationStartsFrameworkAndAppDelegate() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof JyBaseApplication);
        AppComponent component = ArtUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        assertTrue(component.imageLoader().getStrategy() instanceof GlideImageLoader);
        assertNotNull(component.repositoryManager().obtainRepository(HomeRepository.class));
        // The app's AppDelegate ran in the main process: push started and its id saved.
        assertFalse(SharePreferenUtils.getString(RuntimeEnvironment.getApplication(), "JIGUANG_REGISTRATION_ID", "").isEmpty());
    }
}

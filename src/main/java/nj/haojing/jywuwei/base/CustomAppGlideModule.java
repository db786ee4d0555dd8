/*
 * Empty Glide app module; its annotation generates Glide's app API.
 */
package nj.haojing.jywuwei.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CustomAppGlideModule extends AppGlideModule {
}

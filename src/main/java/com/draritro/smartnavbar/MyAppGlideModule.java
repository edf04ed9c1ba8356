package com.draritro.smartnavbar;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * All configuration comes from AppGlideModule. Glide finds it through its generated module.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}

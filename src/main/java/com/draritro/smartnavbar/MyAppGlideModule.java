package com.draritro.smartnavbar;

import base.BaseAppGlideModule;

/**
 * All configuration comes from BaseAppGlideModule.
 */
public final class MyAppGlideModule extends BaseAppGlideModule {

}

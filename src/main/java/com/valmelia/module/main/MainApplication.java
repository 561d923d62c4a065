package com.valmelia.module.main;

import com.valmelia.library.common.BaseApplication;

/**
 * 主模块Application
 */
public class MainApplication extends BaseApplication {

}

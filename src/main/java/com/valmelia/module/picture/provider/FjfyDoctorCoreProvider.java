package com.valmelia.module.picture.provider;

import androidx.core.content.FileProvider;

/**
 * 图片模块使用的文件提供者
 */
public class FjfyDoctorCoreProvider extends FileProvider {

}

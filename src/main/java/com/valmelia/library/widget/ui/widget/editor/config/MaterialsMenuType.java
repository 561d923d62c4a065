package com.valmelia.library.widget.ui.widget.editor.config;

/**
 * 富文本编辑菜单项类型
 */
public enum MaterialsMenuType {
    BOLD,//加粗
    ITALIC,//斜体
    UNDERLINE,//下划线
    STRIKE_THROUGH,//删除线
    TEXT_SIZE,//文字大小
    TEXT_COLOR//文字颜色
}

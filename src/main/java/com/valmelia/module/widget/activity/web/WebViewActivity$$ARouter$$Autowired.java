/*
 * Copies the values passed to WebViewActivity through its launching Intent into that activity's
 * public fields, using the same key names as its @Autowired annotations. The boolean and int reads
 * fall back to the field's current value, so the defaults declared in the activity survive when an
 * extra is absent.
 */
package com.valmelia.module.widget.activity.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.ArticleItemBean;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.webViewUrl = substitute.getIntent().getStringExtra("WebViewUrl");
    substitute.webViewTitle = substitute.getIntent().getStringExtra("WebViewTitle");
    substitute.webShare = substitute.getIntent().getBooleanExtra("WebShare", substitute.webShare);
    substitute.articleItemBean = (ArticleItemBean)substitute.getIntent().getSerializableExtra("ArticleItemBean");
    substitute.orientation = substitute.getIntent().getIntExtra("Orientation", substitute.orientation);
  }
}

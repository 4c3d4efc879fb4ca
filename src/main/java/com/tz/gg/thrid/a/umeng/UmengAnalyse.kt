package com.tz.gg.thrid.a.umeng

import com.alibaba.android.arouter.facade.template.IProvider

/** The Umeng analytics service (/analyseum/umeng); ARouter's init starts it. */
interface UmengAnalyse : IProvider

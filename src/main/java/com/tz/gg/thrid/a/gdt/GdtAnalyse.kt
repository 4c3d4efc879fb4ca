package com.tz.gg.thrid.a.gdt

import com.alibaba.android.arouter.facade.template.IProvider

/** The GDT user-action analytics service (/analysegdt/gdt); ARouter's init starts it. */
interface GdtAnalyse : IProvider

package com.hh.pangle.center

import com.hh.pangle.loader.DrawWidgetLoader
import unnamed.QuizDrawWidgetHandler

/** Page controls of a created draw widget, handed to the caller of buildDrawWidget: they act on the widget's holder. */
class DrawWidgetParams(holder: DrawWidgetLoader.DrawWidgetHolder) : QuizDrawWidgetHandler.Params by holder

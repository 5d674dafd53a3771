package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Callbacks of the draw-video (vertical feed) widget of the content SDK.
 */
interface QuizDrawWidgetHandler {
    fun createView(list: ViewGroup): View

    fun onWidgetDestroy()

    fun onWidgetEvent(index: Int, map: Map<String, Any>?)

    fun onWidgetShow(map: Map<String, Any>)

    fun onWidgetClick(map: Map<String, Any>)

    fun onWidgetClose(list: Map<String, Any>?)

    fun bindWidget(view: View, sceneGroupCodes: List<String>, scene: Int, adType: Int, style: WidgetStyle, map: Map<String, Any>)

    /** Page controls of a shown draw widget. */
    interface Params {
        fun nextPage()

        fun prevPage()

        fun pause()

        fun resume()
    }

    /** Style the widget asks a bound view to take. */
    class WidgetStyle
}

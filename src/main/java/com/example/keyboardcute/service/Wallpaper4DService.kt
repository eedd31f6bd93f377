/*
 * A live wallpaper engine that loads up to five image files from paths held on
 * PreviewWallpaperActivity when the engine is constructed, then redraws a frame on every
 * accelerometer reading. The first loaded bitmap is drawn as a background fitted to the canvas
 * height. The others are enlarged, bottom-aligned and shifted against the tilt, alternating
 * direction per layer, to give parallax. Sensor registration happens in init and is undone in
 * onDestroy, where the bitmaps are also recycled. Each frame is drawn in a new coroutine on the
 * main dispatcher.
 */
package com.example.keyboardcute.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity
import app.wallpaper.SilentExceptionHandler
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Wallpaper4DService : WallpaperService() {
    override fun onCreateEngine(): Engine = MyWallpaperEngine()

    inner class MyWallpaperEngine : Engine(), SensorEventListener {
        private val shaderBitmaps: ArrayList<Bitmap> = arrayListOf()
        // Being an inner class, the engine uses the enclosing service's getSystemService.
        private val sensorManager: SensorManager = getSystemService(SENSOR_SERVICE) as SensorManager

        init {
            // Registration happens at construction, before onCreate, and every reading at normal
            // rate triggers a full redraw.
            sensorManager.registerListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )

            PreviewWallpaperActivity.let {
                // Order matters: the first path that yields a bitmap becomes index 0, the
                // background. Empty, missing or undecodable entries are skipped, so if
                // pathBackground4D is missing, coating1 becomes the background.
                val paths = arrayOf(
                    it.pathBackground4D,
                    it.coating1,
                    it.coating2,
                    it.coating3,
                    it.coating4
                )
                Log.d("TAG3333333", ": pathBackground4D ${it.pathBackground4D}")
                Log.d("TAG3333333", ": coating1 ${it.coating1}")
                Log.d("TAG3333333", ": coating2 ${it.coating2}")
                Log.d("TAG3333333", ": coating3 ${it.coating3}")
                Log.d("TAG3333333", ": coating4 ${it.coating4}")
                for (p in paths) {
                    if (!p.isNullOrEmpty()) {
                        val file = File(p)
                        if (!file.exists()) {
                            Log.d("TAG", "!file.exists(): ")
                            continue
                        }

                        file.inputStream().use { fis ->
                            val bmp = BitmapFactory.decodeStream(fis)
                            // decodeStream returns null for data it cannot decode, and such files
                            // are dropped.
                            if (bmp != null) shaderBitmaps.add(bmp)
                        }
                    }
                }
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
        }

        override fun onDestroy() {
            super.onDestroy()
            sensorManager.unregisterListener(this)
            shaderBitmaps.forEach {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
        }

        override fun onSensorChanged(event: SensorEvent) {
            event.sensor?.type?.let { type ->
                if (type == Sensor.TYPE_ACCELEROMETER) {
                    // Negated so that layers move opposite to the tilt reported in m/s² on each
                    // axis.
                    val xOffset = -event.values[0]
                    val yOffset = -event.values[1]
                    CoroutineScope(Dispatchers.Main + SilentExceptionHandler()).launch {
                        val holder = surfaceHolder
                        // lockCanvas returns null when the surface is not ready, and that reading
                        // produces no frame.
                        val canvas = holder.lockCanvas() ?: return@launch

                        try {
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                            Log.d("TAG224488", "drawFrame: $shaderBitmaps")

                            // At least one bitmap must be loaded. If none is, indexing throws, and
                            // the finally block still releases the canvas.
                            val centerBitmap = shaderBitmaps[0]
                            val cBitmapWidth = centerBitmap.width
                            val cBitmapHeight = centerBitmap.height
                            val cCanvasWidth = canvas.width.toFloat()
                            val cCanvasHeight = canvas.height.toFloat()
                            // The background keeps its aspect ratio at full canvas height and is
                            // centred horizontally. For example, 1000x2000 on a 1080x2400 canvas
                            // scales by 1.2 to 1200 wide, with left at -60, so 60px is cropped
                            // each side.
                            val cScaledWidth = cBitmapWidth * (cCanvasHeight / cBitmapHeight)
                            val cLeft = (cCanvasWidth - cScaledWidth) / 2
                            val cDestRect = Rect(
                                cLeft.toInt(),
                                0,
                                (cLeft + cScaledWidth).toInt(),
                                cCanvasHeight.toInt()
                            )
                            canvas.drawBitmap(centerBitmap, null, cDestRect, null)

                            val cDestRectF = RectF(cDestRect)
                            canvas.drawBitmap(shaderBitmaps[0], null, cDestRectF, null)

                            // Overlay layers alternate between opposite parallax offsets
                            val parallaxFactor = listOf(-xOffset * 10, xOffset * 10)
                            val parallaxFactorY =
                                listOf(-yOffset * 10, yOffset * 10)
                            for (i in 1 until shaderBitmaps.size) {
                                val bitmap = shaderBitmaps[i]
                                val bitmapWidth = bitmap.width
                                val bitmapHeight = bitmap.height

                                val canvasWidth = canvas.width.toFloat()
                                val canvasHeight = canvas.height.toFloat()

                                // The layer is 1.5 times its fit-inside scale. For example,
                                // 500x500 on 1080x2400 gives min(2.16, 4.8) × 1.5 = 3.24, a 1620px
                                // square.
                                val scale = 1.5f * min(canvasWidth / bitmapWidth, canvasHeight / bitmapHeight)

                                val scaledWidth = bitmapWidth * scale
                                val scaledHeight = bitmapHeight * scale

                                val left = (canvasWidth - scaledWidth) / 2
                                // Bottom-aligned: in that example top is 780 and left is -270, so
                                // the layer overflows both sides.
                                val top = canvasHeight - scaledHeight

                                val destRect = Rect(
                                    left.toInt(),
                                    top.toInt(),
                                    (left + scaledWidth).toInt(),
                                    (top + scaledHeight).toInt()
                                )
                                val dynamicRectF =
                                    android.graphics.RectF(destRect).apply {
                                        // (i - 1) % 2 picks index 0 for layers 1, 3 and so on, and
                                        // index 1 for layers 2, 4 and so on.
                                        offset(
                                            parallaxFactor[((i - 1) % 2)],
                                            parallaxFactorY[((i - 1) % 2)]
                                        )
                                    }

                                canvas.drawBitmap(bitmap, null, dynamicRectF, null)
                            }

                        } finally {
                            // In finally so the canvas is always posted and released even if
                            // drawing throws, since the next lockCanvas needs it released.
                            holder.unlockCanvasAndPost(canvas)
                        }
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }
}

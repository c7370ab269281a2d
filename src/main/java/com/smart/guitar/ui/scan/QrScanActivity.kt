/*
 * Runs a full-screen QR scanner. start checks the camera permission, launches this activity with a
 * ScanConfig extra and parks the callback in a static holder that initView reads back. CameraX
 * binds a preview and an analysis use case, and each analysis frame goes to ML Kit on one
 * background thread. A code counts only when all its corner points lie inside the scan frame
 * mapped into image pixels, and an AtomicBoolean lets only one result through. Cancel, close and
 * back report onCancel, and onDestroy releases the scanner, the executor and both callback
 * references.
 */
package com.smart.guitar.ui.scan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.smart.guitar.R
import com.smart.guitar.databinding.ActivityQrScanBinding
import com.smart.guitar.utils.QrScanUtil.ScanCallback
import com.smart.guitar.utils.QrScanUtil.ScanConfig
import com.smart.lib_base.BaseDataBindingActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class QrScanActivity : BaseDataBindingActivity<ActivityQrScanBinding>() {

    companion object {
        private const val TAG = "QrScanActivity"
        /**
         * Matched in onRequestPermissionsResult, so only the answer to this request can start the
         * camera.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )
        /**
         * Extra key shared by start, which writes the config, and initView, which reads it back
         * with getParcelableExtra.
         */
        private const val CONFIG_KEY = "scan_config"

        /**
         * 启动二维码/条码扫描 Activity
         * @param context 上下文
         * @param config 扫描配置参数
         * @param callback 扫描结果回调
         */
        fun start(
            context: Context,
            config: ScanConfig,
            callback: ScanCallback
        ) {
            // 权限检查
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Without the permission, start returns here before storing the callback, so no
                // callback method ever fires for this call.
                Toast.makeText(context, "需要相机权限", Toast.LENGTH_SHORT).show()
                return
            }

            val intent = Intent(context, QrScanActivity::class.java).apply {
                putExtra(CONFIG_KEY, config)
            }
            context.startActivity(intent)

            // 添加切换动画
            if (context is AppCompatActivity) {
                // Only an activity context can override its transition, so other contexts start
                // the scanner with the default animation.
                context.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }

            // 通过静态变量传递回调
            ScanCallbackHolder.callback = callback
        }
    }

    // 绑定布局
    override fun onBindLayout(): Int = R.layout.activity_qr_scan

    // CameraX 相关
    private var camera: Camera? = null
    /**
     * Single thread that runs every analysis callback; it is created in setupScanner and shut down
     * in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var barcodeScanner: BarcodeScanner

    // 扫描状态
    private var isFlashOn = false
    /**
     * Read for each frame and flipped once by compareAndSet when a code is accepted; after that,
     * frames are closed without analysis.
     */
    private val isScanCompleted = AtomicBoolean(false)

    // 扫描配置参数
    private var config: ScanConfig? = null

    // 扫描回调
    private var callback: ScanCallback? = null

    /**
     * Static slot for the callback, which is not put into the Intent. start writes it, initView
     * reads it and onDestroy clears it.
     */
    object ScanCallbackHolder {
        var callback: ScanCallback? = null
    }

    /**
     * setupScanner must run before startCamera, because the analyzer uses the scanner and the
     * executor. If permission is missing, starting the camera waits for
     * onRequestPermissionsResult.
     */
    override fun initView() {
        // 从Intent获取配置参数
        config = intent.getParcelableExtra(CONFIG_KEY)

        // 从静态持有器获取回调
        callback = ScanCallbackHolder.callback

        initViews()
        setupScanner()

        // 检查权限
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun initViews() {
        // 设置状态栏适配
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.closeButton)

        config?.let {
            it.showFlashlight
        }

        // 关闭按钮
        mBinding.closeButton.setOnClickListener {
            // The close button reports a cancel before finishing, the same way a back press does.
            callback?.onCancel()
            finishWithAnimation()
        }
    }

    private fun setupScanner() {
        // 配置 ML Kit 扫描器
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        // Only QR codes are requested, so other barcode formats never reach the result listener.
        barcodeScanner = BarcodeScanning.getClient(options)
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun startCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor so that
        // binding happens on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // 配置预览
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(mBinding.previewView.surfaceProvider)
                }

            // 配置图像分析
            val imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    // With KEEP_ONLY_LATEST, frames that arrive during a slow analysis are dropped
                    // instead of queued. The next frame comes only after the current ImageProxy is
                    // closed.
                    it.setAnalyzer(cameraExecutor) { imageProxy ->
                        processImage(imageProxy)
                    }
                }

            // 选择后置摄像头
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // 绑定用例
            try {
                // Clears earlier bindings, then ties preview and analysis to this activity's
                // lifecycle so CameraX starts and stops them with it.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageAnalyzer
                )
            } catch (e: Exception) {
                Log.e(TAG, "相机绑定失败", e)
                // A binding failure is reported as an error and closes the screen; onCancel is not
                // called.
                callback?.onError("相机启动失败: ${e.message}")
                finishWithAnimation()
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Every path closes imageProxy exactly once: at once when scanning is done or there is no
     * image, otherwise in the complete listener.
     */
    private fun processImage(imageProxy: ImageProxy) {
        if (isScanCompleted.get()) {
            imageProxy.close()
            return
        }

        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // Keeps the four right angles and treats any other value as 0.
            val rotationDegrees = when (imageProxy.imageInfo.rotationDegrees) {
                0 -> 0
                90 -> 90
                180 -> 180
                270 -> 270
                else -> 0
            }

            val image = InputImage.fromMediaImage(mediaImage, rotationDegrees)

            // 获取扫描区域（转换为图像坐标系）
            val scanAreaRect = getScanAreaRect(imageProxy.width, imageProxy.height)

            // The first code inside the area ends the loop for this frame. compareAndSet lets only
            // the first accepted code across all frames reach handleScanResult.
            barcodeScanner.process(image)
                .addOnSuccessListener { barcodes ->
                    // 处理识别结果
                    for (barcode in barcodes) {
                        // 检查是否在扫描区域内
                        val barcodeBounds = barcode.cornerPoints
                        if (isInScanArea(barcodeBounds, scanAreaRect)) {
                            // isInScanArea already rejects null; this check also rejects an empty
                            // array, which isInScanArea would accept.
                            if (barcodeBounds != null && barcodeBounds.isNotEmpty()) {
                                // 扫描成功，处理结果
                                if (isScanCompleted.compareAndSet(false, true)) {
                                    handleScanResult(barcode)
                                }
                                break
                            }
                        }
                    }
                }
                .addOnFailureListener { e ->
                    Log.e(TAG, "扫描失败", e)
                }
                .addOnCompleteListener {
                    // Runs after success or failure, so the frame is released either way.
                    imageProxy.close()
                }
        } else {
            imageProxy.close()
        }
    }

    /**
     * Scales the frame's on-screen position and size by image size over preview size. For example,
     * a 480x640 image on a 1080x1440 preview gives a scale of 0.444, so a 540x540 frame at
     * (270,360) becomes Rect(120,160,360,400).
     */
    private fun getScanAreaRect(imageWidth: Int, imageHeight: Int): Rect {
        val scanAreaView = mBinding.scanFrame
        val location = IntArray(2)
        scanAreaView.getLocationOnScreen(location)

        // 计算扫描区域在图像中的坐标
        val scaleX = imageWidth / mBinding.previewView.width.toFloat()
        val scaleY = imageHeight / mBinding.previewView.height.toFloat()

        val left = (location[0] * scaleX).toInt()
        val top = (location[1] * scaleY).toInt()
        val right = left + (scanAreaView.width * scaleX).toInt()
        val bottom = top + (scanAreaView.height * scaleY).toInt()

        return Rect(left, top, right, bottom)
    }

    /**
     * True only when every corner is inside the rect, whose contains check includes left and top
     * but excludes right and bottom; null gives false.
     */
    private fun isInScanArea(points: Array<Point>?, area: Rect): Boolean {
        if (points == null) {
            return false
        }
        points.forEach { point ->
            if (!area.contains(point.x, point.y)) {
                return false
            }
        }
        return true
    }

    private fun handleScanResult(barcode: Barcode) {
        // Vibration, the callback and view posting are all moved onto the UI thread.
        runOnUiThread {
            // 震动反馈
            config?.takeIf { it.vibrateOnSuccess }?.let {
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // Vibrates for 200 ms, but only when a config is present and vibrateOnSuccess is
                // set.
                vibrator.vibrate(200)
            }

            // 返回扫描结果
            callback?.onResult(barcode.rawValue ?: "", barcode.valueType)

            // 延迟关闭
            mBinding.previewView.postDelayed({
                // Closes 500 ms after the result is delivered. The scan flag stays set, so no
                // second result is sent in the meantime.
                finishWithAnimation()
            }, 500)
        }
    }

    private fun toggleFlash() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-checks the actual permission state instead of grantResults. A denial closes the
        // screen without calling any callback method.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                Toast.makeText(this, "需要相机权限", Toast.LENGTH_SHORT).show()
                finishWithAnimation()
            }
        }
    }

    /**
     * True only if every entry is granted; here that is just the camera permission.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onBackPressed() {
        callback?.onCancel()
        super.onBackPressed()
        finishWithAnimation()
    }

    // 添加退出动画
    private fun finishWithAnimation() {
        // Finishes first and then sets the fade, so the fade applies to this exit.
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Closes the ML Kit client and interrupts the analysis thread; any failure here is
            // only logged.
            barcodeScanner.close()
            if (!cameraExecutor.isShutdown) {
                cameraExecutor.shutdownNow()
            }
        } catch (e: Exception) {
            Log.w(TAG, "资源释放失败", e)
        }
        callback = null
        // Clearing the static slot releases the callback once this scanner is gone.
        ScanCallbackHolder.callback = null
    }

    // 工具方法
    private fun Int.dpToPx(context: Context): Int {
        // Multiplies by the display density and truncates; for example, 24 dp at density 2.75
        // gives 66 px.
        return (this * context.resources.displayMetrics.density).toInt()
    }
}

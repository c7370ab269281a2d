// Stand-in for the phone's back camera and ML Kit's on-device barcode detector, which can't run here: the camera is
// a Robolectric camera that CameraX binds but that sends no frames; what the detector would decode from a QR held in
// front of it (read here with ZXing) reaches QrScanActivity's own result handler as ML Kit's Barcode.
package phone

import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.smart.guitar.ui.scan.QrScanActivity
import java.lang.reflect.Proxy
import javax.imageio.ImageIO
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

object Camera {

    /** Gives the phone a back camera (before the app first opens it). */
    fun install() {
        val c = ShadowCameraCharacteristics.newCameraCharacteristics()
        val size = Size(1280, 720)
        shadowOf(c).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, size.width, size.height))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                for (s in listOf(size, Size(640, 480), Size(320, 240))) addOutputSize(ImageFormat.PRIVATE, s).addOutputSize(ImageFormat.YUV_420_888, s)
            }.build())
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", c)
    }

    /** What the detector reads from the QR in the picture [png]. */
    fun read(png: ByteArray): String {
        val image = ImageIO.read(png.inputStream())
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }

    /** Holds the picture [png] of a QR in front of the open scanner: the detector's result goes to the scanner. */
    fun show(scanner: QrScanActivity, png: ByteArray) {
        val text = read(png)
        // Unlike ML Kit, which sorts a code's content into URL, Wi-Fi, contact and other types,
        // every code here is TYPE_TEXT. Everything but the value, type and format is null,
        // including the bounding box and corner points.
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            when (m.name) {
                "getRawValue", "getDisplayValue" -> text
                "getValueType" -> Barcode.TYPE_TEXT
                "getFormat" -> Barcode.FORMAT_QR_CODE
                else -> null
            }
        } as BarcodeSource
        QrScanActivity::class.java.getDeclaredMethod("handleScanResult", Barcode::class.java)
            .apply { isAccessible = true }.invoke(scanner, Barcode(source))
    }
}

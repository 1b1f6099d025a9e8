package app.qrcode

/** The QR code bitmap builder under the name these callers import: the same class as [qrcode.QrCodeGenerator]. */
typealias QrCodeGenerator = qrcode.QrCodeGenerator

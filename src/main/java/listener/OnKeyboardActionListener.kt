package listener

/**
 * Receives the key actions of the emoji keyboard. The input-method service is the listener; the
 * keys themselves commit through the service's input connection.
 */
interface OnKeyboardActionListener

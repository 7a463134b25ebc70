#ifndef EITOOLKIT_PRESENTATION_H
#define EITOOLKIT_PRESENTATION_H

#include <memory>

#include "Message.h"
#include "Transport.h"

/** Turns messages into packets and back. */
class Presentation {
public:
	virtual ~Presentation();
	/** Writes the encoded message into buffer, in place of what it held. */
	virtual void encode(const Message& message, ByteVector& buffer) = 0;
#ifndef SWIG
	/** The message that buffer encodes; throws std::runtime_error where it encodes none. */
	virtual std::unique_ptr<Message> decode(const ByteVector& buffer) = 0;
#endif
};

/**
 * Encodes a message as its msgType and sender, then a DataMessage's content with each value's
 * type, or a DescriptionMessage's whole Description. Strings are prefixed by their length, numbers
 * are big-endian. Decoding gives an object of the class that the msgType names, or a plain
 * Message for any other msgType.
 */
class BinaryPresentation : public Presentation {
public:
	void encode(const Message& message, ByteVector& buffer) override;
#ifndef SWIG
	std::unique_ptr<Message> decode(const ByteVector& buffer) override;
#endif
};

#endif

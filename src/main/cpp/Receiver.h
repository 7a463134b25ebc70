#ifndef EITOOLKIT_RECEIVER_H
#define EITOOLKIT_RECEIVER_H

#include "Message.h"

/** Base of whatever wishes to receive data messages; Java subclasses it through a director. */
class DataListener {
public:
	virtual ~DataListener();
	virtual void onMessage(const DataMessage& message);
};

/** Base of whatever wishes to receive every message; Java subclasses it through a director. */
class CommunicationListener {
public:
	virtual ~CommunicationListener();
	virtual void onMessage(const Message& message);
};

#endif
